package w1;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** AndroidX ViewCompat under the short name the decompiled files use. */
public final class H_2 {
    private H_2() {
    }

    /**
     * ViewCompat's map of view animators. The decompiled files only read this field where the
     * shrinker left the read of an inlined ViewCompat call; nothing here fills it.
     */
    public static final WeakHashMap<View, N_2> a = new WeakHashMap<>();

    /** ViewCompat's API 21 helpers. */
    public static final class d_2 {
        private d_2() {
        }

        /** getTransitionName(view). */
        public static String f(View view) {
            return ViewCompat.getTransitionName(view);
        }
    }
}
