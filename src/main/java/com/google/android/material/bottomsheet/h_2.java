package com.google.android.material.bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;

/** Material's BottomSheetDialog under the short name the decompiled files use. */
public class h_2 extends BottomSheetDialog {
    public h_2(Context context) {
        super(context);
    }

    public h_2(Context context, int theme) {
        super(context, theme);
    }

    /** getBehavior(). */
    public final BottomSheetBehavior<FrameLayout> g() {
        return getBehavior();
    }
}
