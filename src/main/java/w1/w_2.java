/*
 * Adapts a one-method insets callback to AndroidX's listener: the default onApplyWindowInsets
 * hands each view and its insets to c and returns c's result unchanged.
 */
package w1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** AndroidX OnApplyWindowInsetsListener: the decompiled files implement c (onApplyWindowInsets). */
public interface w_2 extends OnApplyWindowInsetsListener {
    WindowInsetsCompat c(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return c(view, insets);
    }
}
