package Z4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** AndroidX ViewBindings.findChildViewById under the short name one decompiled build uses. */
public final class b_2 {
    private b_2() {
    }

    /** findChildViewById(rootView, id) (the arguments come the other way round). */
    public static <T extends View> T a(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
