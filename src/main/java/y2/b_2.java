package y2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** AndroidX ViewBindings under the short name the decompiled files use. */
public final class b_2 {
    private b_2() {
    }

    /** findChildViewById(rootView, id). */
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
