/*
 * Spaces grid items. Items outside the first row get topSpacing above them, and each item gets
 * half the spacing on any side that borders another item in its row, so two neighbours together
 * add up to the full gap. The span count is cached from the GridLayoutManager on first use and is
 * 1 without one. Views without grid layout params get no offset.
 */
package widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Stays -1 until the first getItemOffsets call; after that the value is not refreshed.
     */
    public int spanCount;
    public final int spacing;
    /**
     * Always false in this class, so wide items are still given offsets.
     */
    public final boolean skipWideSpans;
    public final int topSpacing;

    public GridSpacingDecoration(int spacing, int topSpacing) {
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.skipWideSpans = false;
        this.spanCount = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams gridParams;
        boolean hasNextInRow;
        boolean hasPreviousInRow;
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
            if (this.skipWideSpans && spanSize > 1) {
                return;
            }
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // Becomes -1 when no holder is found; getBindingAdapterPosition can also return -1
            // (NO_POSITION), which counts as the first row below.
            int position = holder != null ? holder.getBindingAdapterPosition() : -1;
            int spanIndex = gridParams.getSpanIndex();
            int spans = this.spanCount;
            // The first-row test compares the adapter position with the span count. With 3 spans,
            // a one-span item at position 2 gives 3 <= 3 and gets no top offset, while position 3
            // gives 4 and does.
            boolean isFirstRow = position + spanSize <= spans;
            if (spanSize + spanIndex < spans) {
                hasNextInRow = true;
            } else {
                hasNextInRow = false;
            }
            if (spanIndex > 0) {
                hasPreviousInRow = true;
            } else {
                hasPreviousInRow = false;
            }
            if (!isFirstRow) {
                outRect.top = this.topSpacing;
            }
            int spacing = this.spacing;
            // Integer halving: spacing 16 puts 8 on each inner edge, and spacing 15 puts 7, so the
            // gap totals 14.
            if (hasNextInRow) {
                outRect.right = spacing / 2;
            }
            if (hasPreviousInRow) {
                outRect.left = spacing / 2;
            }
        }
    }
}
