package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import widgets.ButtonLongClickListener;

/**
 * An image button with a long-press action (longClickCallback); the click that ends a long press
 * is not delivered as a click.
 */
public class LongClickImageButton extends AppCompatImageButton {
    public nb.a_2<Za.s_2> longClickCallback;
    public boolean longClickHandled;

    public LongClickImageButton(Context context) {
        this(context, null);
    }

    public LongClickImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new ButtonLongClickListener(this));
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
