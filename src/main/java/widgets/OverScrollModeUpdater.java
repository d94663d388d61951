/*
 * Sets the over-scroll mode from whether the view can scroll horizontally in either direction. It
 * uses 1 (OVER_SCROLL_IF_CONTENT_SCROLLS) when it can and 2 (OVER_SCROLL_NEVER) when the content
 * fits.
 */
package widgets;

import com.dranovel.nomadmusix.ui.widgets.AutoFitEpoxyRecyclerView;

public final class OverScrollModeUpdater implements Runnable {
    public final AutoFitEpoxyRecyclerView recyclerView;

    public OverScrollModeUpdater(AutoFitEpoxyRecyclerView autoFitEpoxyRecyclerView) {
        this.recyclerView = autoFitEpoxyRecyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int loadMarker = AutoFitEpoxyRecyclerView.LOAD_MARKER;
        AutoFitEpoxyRecyclerView this$0 = this.recyclerView;
        this$0.setOverScrollMode(this$0.canScrollHorizontally(-1) || this$0.canScrollHorizontally(1) ? 1 : 2);
    }
}
