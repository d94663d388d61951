package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The list screens' floating action button. */
public class CustomFloatingActionButton extends FloatingActionButton {
    public static final int LOAD_MARKER = 0;

    public CustomFloatingActionButton(Context context) {
        super(context);
    }

    public CustomFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button, animated, then calls listener if given. */
    public void n(OnVisibilityChangedListener listener, boolean fromUser) {
        show(listener);
    }

    /** Shows or hides the button, animated (posted: FabStateRunnable, FabVisibilityRunnable) when animate, else at once. */
    public void setVisible(boolean visible, boolean animate) {
        if (animate) {
            post(visible ? new widgets.FabStateRunnable(this) : new widgets.FabVisibilityRunnable(this));
        } else {
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** Hides the button, animated, then calls listener if given. */
    public void h(OnVisibilityChangedListener listener, boolean fromUser) {
        hide(listener);
    }
}
