package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView helpers of the list screens. */
public final class RecyclerViews {
    private RecyclerViews() {
    }

    /** Scrolls recyclerView back to its first item. */
    public static void scrollToTop(RecyclerView recyclerView) {
        recyclerView.stopScroll();
        recyclerView.scrollToPosition(0);
    }
}
