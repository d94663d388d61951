package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** A row that runs one action on a tap (app.menu.actions.QueueMenuClickListener kind 1 calls onClick). */
public class ActionRowView extends FrameLayout {
    public Function0<Unit> onClick;

    public ActionRowView(Context context) {
        super(context);
    }

    public ActionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
