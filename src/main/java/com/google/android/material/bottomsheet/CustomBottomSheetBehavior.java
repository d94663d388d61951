package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The main screen's player sheet behaviour: Material's BottomSheetBehavior, with the callback type
 * (e_2) under the short names the decompiled files implement.
 */
public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public CustomBottomSheetBehavior() {
        super();
    }

    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behaviour of view, which must have one of this type in its CoordinatorLayout. */
    @SuppressWarnings("unchecked")
    public static <V extends View> CustomBottomSheetBehavior<V> of(V view) {
        return (CustomBottomSheetBehavior<V>) BottomSheetBehavior.from(view);
    }

    /** BottomSheetCallback: a is onSlide, b is onStateChanged. */
    public abstract static class e_2 extends BottomSheetCallback {
        public abstract void a(View bottomSheet, float slideOffset);

        public abstract void b(View bottomSheet, int newState);

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            a(bottomSheet, slideOffset);
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            b(bottomSheet, newState);
        }
    }
}
