package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.navigation.NavigationHost;
import app.navigation.NavigationHosts;

/**
 * An R8-merged holder of static helpers, despite its package. d is AndroidX
 * ViewBindings.findChildViewById; e is the navigator of a fragment; j (an item height measure) is
 * app code and is not here.
 */
public final class w6_2 {
    private w6_2() {
    }

    /** findChildViewById(rootView, id) (the arguments come the other way round). */
    public static <T extends View> T d(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The navigation host of fragment, or null. */
    public static NavigationHost e(Fragment fragment) {
        return NavigationHosts.find(fragment);
    }
}
