package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * An R8-merged holder of static helpers, despite its package. d is AndroidX
 * ViewBindings.findChildViewById; e (the navigator of a fragment) and j (an item height measure)
 * are app code and are not here.
 */
public final class w6_2 {
    private w6_2() {
    }

    /** findChildViewById(rootView, id) (the arguments come the other way round). */
    public static <T extends View> T d(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
