package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

import widgets.ButtonLongClickListener;

/**
 * An image button with a long-press action (longClickCallback); the click that ends a long press
 * is not delivered as a click, and the finger's release (or a cancelled touch) after a long press
 * runs releaseCallback.
 */
public class LongClickImageButton extends AppCompatImageButton {
    public nb.a_2<Za.s_2> longClickCallback;
    public boolean longClickHandled;
    public nb.a_2<Za.s_2> releaseCallback;

    public LongClickImageButton(Context context) {
        this(context, null);
    }

    public LongClickImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new ButtonLongClickListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (longClickHandled && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // The release ends the long press: no click follows it (see ButtonLongClickListener).
            longClickHandled = false;
            if (releaseCallback != null) {
                releaseCallback.d();
            }
        }
        return handled;
    }

    @Override
    public boolean performClick() {
        if (longClickHandled) {
            longClickHandled = false;
            return true;
        }
        return super.performClick();
    }
}
