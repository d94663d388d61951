package com.dranovel.nomadmusix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.epoxy.EpoxyRecyclerView;

/** The app's Epoxy list; it keeps its own view pool (CustomEpoxyRecyclerViewWithSharedPool shares one). */
public class CustomEpoxyRecyclerView extends EpoxyRecyclerView {
    public CustomEpoxyRecyclerView(Context context) {
        super(context);
    }

    public CustomEpoxyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean shouldShareViewPoolAcrossContext() {
        return false;
    }

    /** addOnScrollListener(listener), under the short name the decompiled list code calls. */
    public final void h(OnScrollListener listener) {
        addOnScrollListener(listener);
    }
}
