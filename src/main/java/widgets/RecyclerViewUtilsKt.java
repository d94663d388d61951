/*
 * Scrolls a RecyclerView smoothly back to position 0. For a LinearLayoutManager that is far from
 * the top, it first jumps closer, so the smooth scroll covers a bounded distance.
 */
package widgets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtilsKt {
    public static final void scrollToMiddle(RecyclerView recyclerView) {
        ob.k_2.e(recyclerView, "<this>");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            // The limit is twice the span of visible positions, rounded and clamped to int range
            // by hand, and NaN throws. With nothing visible both finders return -1, so the limit
            // is 0 and the middle is -1, which triggers scrollToPosition(0).
            double range = (lastPosition - firstPosition) * 2.0d;
            if (Double.isNaN(range)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int limit = range > 2.147483647E9d ? Integer.MAX_VALUE : range < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(range);
            int middle = (lastPosition + firstPosition) / 2;
            int distance = Math.abs(0 - middle);
            // With positions 40 to 50 the middle is 45, which exceeds 20, so scrollToPosition(20) runs
            // before smoothScrollToPosition(0).
            if (distance > limit) {
                if (middle < 0 - limit) {
                    recyclerView.scrollToPosition(0 - limit);
                } else if (middle > limit) {
                    recyclerView.scrollToPosition(limit);
                }
            }
        }
        // Runs for every layout manager; a manager that is not linear skips the jump and goes
        // straight to the smooth scroll.
        recyclerView.smoothScrollToPosition(0);
    }
}
