package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/** The app bar of the list screens. */
public class CustomAppBarLayout extends AppBarLayout {
    public static final int LOAD_MARKER = 0;

    public CustomAppBarLayout(Context context) {
        super(context);
    }

    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
