package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.epoxy.EpoxyRecyclerView;

import widgets.OverScrollModeUpdater;

/** A horizontal Epoxy list that shows the over-scroll glow only when its items overflow it. */
public class AutoFitEpoxyRecyclerView extends EpoxyRecyclerView {
    public static final int LOAD_MARKER = 0;

    public AutoFitEpoxyRecyclerView(Context context) {
        super(context);
    }

    public AutoFitEpoxyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        post(new OverScrollModeUpdater(this));
    }
}
