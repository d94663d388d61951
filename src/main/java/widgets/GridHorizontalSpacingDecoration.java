/*
 * Adds outer horizontal padding to grid items: the item in the first span of a row gets the
 * spacing on its start edge, and the item that reaches the last span gets it on its end edge. Both
 * are mirrored for right-to-left layouts. The span count is read from the RecyclerView's
 * GridLayoutManager on the first offset request and cached, and is 1 without a grid manager. Items
 * covering more than one span get no offset, and views without grid layout params are left
 * unchanged.
 */
package widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import w1.H_2;
import w1.N_2;

public final class GridHorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Stays -1 until the first getItemOffsets call; after that the cached value is kept even if
     * the layout manager's span count changes.
     */
    public int spanCount;
    public final int spacing;
    public final boolean skipWideSpans = true;

    public GridHorizontalSpacingDecoration(int spacing) {
        this.spacing = spacing;
        this.spanCount = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams gridParams;
        boolean isFirstColumn;
        ob.k_2.e(outRect, "outRect");
        ob.k_2.e(view, "view");
        ob.k_2.e(parent, "parent");
        ob.k_2.e(state, "state");
        if (this.spanCount < 0) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            this.spanCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof GridLayoutManager.LayoutParams) {
            gridParams = (GridLayoutManager.LayoutParams) layoutParams;
        } else {
            gridParams = null;
        }
        if (gridParams != null) {
            int spanSize = gridParams.getSpanSize();
            // skipWideSpans is always true here, so any item covering two or more spans gets zero
            // offsets.
            if (this.skipWideSpans && spanSize > 1) {
                return;
            }
            int spanIndex = gridParams.getSpanIndex();
            boolean isLastColumn = false;
            if (spanIndex == 0) {
                isFirstColumn = true;
            } else {
                isFirstColumn = false;
            }
            // With 3 spans, spanIndex 2 and size 1 give 3 >= 3, so the item is last. In a one-span
            // grid every item is both first and last and gets spacing on both sides.
            if (spanIndex + spanSize >= this.spanCount) {
                isLastColumn = true;
            }
            WeakHashMap<View, N_2> viewMap = H_2.a;
            // Direction 1 is View.LAYOUT_DIRECTION_RTL, which swaps the edges that receive the
            // spacing.
            boolean isRtl = parent.getLayoutDirection() == 1;
            int spacing = this.spacing;
            if (isFirstColumn) {
                if (isRtl) {
                    outRect.right = spacing;
                } else {
                    outRect.left = spacing;
                }
            }
            if (isLastColumn) {
                if (isRtl) {
                    outRect.left = spacing;
                } else {
                    outRect.right = spacing;
                }
            }
        }
    }
}
