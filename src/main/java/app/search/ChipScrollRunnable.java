/*
 * Runs later through a post, and scrolls the search fragment's chip bar horizontally when the
 * given chip lies outside the visible span; it does nothing if the chip, the binding or the scroll
 * view is missing.
 */
package app.search;

import android.widget.HorizontalScrollView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dranovel.nomadmusix.ui.search.SearchFragment;

import databinding.SearchBinding;

/** Scrolls the chip bar so that the checked chip becomes visible. */
public final class ChipScrollRunnable implements Runnable {
    public final ChipGroup $chipGroup;
    public final int $checkedChip;
    public final SearchFragment fragment;

    public ChipScrollRunnable(ChipGroup chipGroup, int i, SearchFragment searchFragment) {
        this.$chipGroup = chipGroup;
        this.$checkedChip = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void run() {
        Chip chip = (Chip) this.$chipGroup.findViewById(this.$checkedChip);
        if (chip != null) {
            SearchFragment.Companion companion = SearchFragment.companion;
            SearchBinding searchBinding = (SearchBinding) this.fragment.binding;
            if (searchBinding != null) {
                HorizontalScrollView horizontalScrollView = searchBinding.chipScrollView;
                if (horizontalScrollView != null) {
                    int scrollX = horizontalScrollView.getScrollX();
                    // width is the visible right edge in content coordinates: the scroll position
                    // plus the viewport width.
                    int width = horizontalScrollView.getWidth() + scrollX;
                    boolean z = true;
                    if (width <= 0) {
                        z = false;
                    }
                    int left = chip.getLeft() - this.$chipGroup.getPaddingLeft();
                    // Example: scrollX 100 and viewport 300 give width 400; a chip at left 50 with
                    // padding 16 gives left 34, below 100, so it scrolls to 34. The right-edge
                    // test is not gated by z.
                    if ((z && left < scrollX) || ((chip.getWidth() + chip.getLeft()) + this.$chipGroup.getPaddingRight()) + 0 > width) {
                        horizontalScrollView.smoothScrollTo(left, chip.getTop());
                    }
                }
            }
        }
    }
}
