package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyModel;

import app.navigation.NavigationHost;
import app.navigation.NavigationHosts;

/**
 * An R8-merged holder of static helpers, despite its package. d is AndroidX
 * ViewBindings.findChildViewById; e is the navigator of a fragment; j (app code) measures the
 * height of a list item's view.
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

    /**
     * The height view takes at the screen's width once model is bound to it, or null without a
     * view (a model of a type the caller does not measure).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Integer j(View view, EpoxyModel model) {
        if (view == null) {
            return null;
        }
        model.bind(view);
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
