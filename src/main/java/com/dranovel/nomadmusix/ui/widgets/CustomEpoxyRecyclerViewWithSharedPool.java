package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The app's Epoxy list sharing one view pool with the other lists of its activity. */
public class CustomEpoxyRecyclerViewWithSharedPool extends CustomEpoxyRecyclerView {
    public CustomEpoxyRecyclerViewWithSharedPool(Context context) {
        super(context);
    }

    public CustomEpoxyRecyclerViewWithSharedPool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean shouldShareViewPoolAcrossContext() {
        return true;
    }
}
