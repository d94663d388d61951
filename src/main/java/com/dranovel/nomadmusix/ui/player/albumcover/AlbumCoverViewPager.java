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

    /** Shows the page of the playing entry, scrolling to it when smoothScroll is set. */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }
}
