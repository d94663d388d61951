package o;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

/** AppCompat's ContextThemeWrapper under the short name the decompiled files use. */
public class c_2 extends ContextThemeWrapper {
    public c_2(Context base, Resources.Theme theme) {
        super(base, theme);
    }

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
