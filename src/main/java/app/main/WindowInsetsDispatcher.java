/*
 * Rewrites a container's window insets so that neither the container nor its children see a bottom
 * system inset.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class WindowInsetsDispatcher implements w1.w_2, Z4.l_2.a_2 {
    // Listener event that only checks the listener's type.
    @Override
    public void a(Object listener) {
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).getClass();
    }

    // Drops the bottom system inset and hands a copy of the result to every child.
    @Override
    public androidx.core.view.WindowInsetsCompat c(View view, androidx.core.view.WindowInsetsCompat insets) {
        ob.k_2.e(view, "v");
        // Left, top and right insets are kept; only the bottom becomes 0.
        androidx.core.view.WindowInsetsCompat newInsets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0);
        ob.k_2.d(newInsets, "replaceSystemWindowInsets(...)");
        // A view that is not a ViewGroup only gets the rewritten insets back as the return value.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            WindowInsets windowInsets = newInsets.toWindowInsets();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    // Null children are skipped.
                    childAt.dispatchApplyWindowInsets(new WindowInsets(windowInsets));
                }
            }
        }
        // The parent's own inset handling also receives the insets without the bottom inset.
        return newInsets;
    }
}
