package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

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

    // A toolbar put in by setToolbar (an edit mode's), removed again when another is shown.
    private Toolbar addedToolbar;

    /** Shows toolbar as the app bar's only toolbar: the bar's own ones are hidden while another shows. */
    public void setToolbar(Toolbar toolbar) {
        if (addedToolbar != null && addedToolbar != toolbar) {
            removeView(addedToolbar);
            addedToolbar = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Toolbar && child != toolbar) {
                child.setVisibility(GONE);
            }
        }
        if (toolbar.getParent() == null) {
            addView(toolbar);
            addedToolbar = toolbar;
        }
        toolbar.setVisibility(VISIBLE);
    }
}
