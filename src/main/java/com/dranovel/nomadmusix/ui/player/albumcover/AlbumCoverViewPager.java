package com.dranovel.nomadmusix.ui.player.albumcover;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The player's pager of album covers, one page a queue entry. While ignoreScroll is set, the
 * player is moving it to the playing entry itself, so its page changes are no skips.
 */
public class AlbumCoverViewPager extends ViewPager {
    /** Pages kept on each side of the shown one. */
    public static final int PAGE_LIMIT = 2;

    public boolean ignoreScroll;

    public AlbumCoverViewPager(Context context) {
        this(context, null);
    }

    public AlbumCoverViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(PAGE_LIMIT);
    }

    /**
     * Shows the page of queue entry item, scrolling to it when smoothScroll is set. With more than
     * one entry the adapter (AlbumCoverPagerAdapter) puts a mirror page at each end, so entry i is
     * page i + 1.
     */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        setCurrentItem(hasMirrorPages() ? item + 1 : item, smoothScroll);
    }

    /**
     * The queue entry shown (what setCurrentItemInternal takes): with mirror pages, page - 1, so -1
     * or the entry count on a mirror page. (ViewPager itself reads it only to finish a scroll that
     * runs while the pager is resized.)
     */
    @Override
    public int getCurrentItem() {
        return hasMirrorPages() ? super.getCurrentItem() - 1 : super.getCurrentItem();
    }

    private boolean hasMirrorPages() {
        androidx.viewpager.widget.PagerAdapter adapter = getAdapter();
        return adapter != null && adapter.getCount() > 1;
    }
}
