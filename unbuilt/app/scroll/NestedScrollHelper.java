/*
 * Scroll support for a ScrollableView host. The constructor makes the host's view focusable and
 * drawable, creates top and bottom edge glows and an OverScroller, and caches the platform's
 * scaled touch slop and fling velocity limits. It also enables nested scrolling through a
 * NestedScrollingChildHelper. clampScrollPosition keeps a vertical scroll inside the content range
 * and reports overscroll to the host's target.
 */
package app.scroll;

import app.browser.ui.ScrollableView;
import app.browser.ui.ScrollableView.Host;
import app.view.ScrollDelegate;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.EdgeEffect;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.widget.EdgeEffectCompat;

public final class NestedScrollHelper implements ScrollDelegate {
    public int lastMotionY;
    public VelocityTracker velocityTracker;
    public int nestedYOffset;
    public int lastScrollerY;
    public boolean isBeingDragged = false;
    public int activePointerId = -1;
    /**
     * Two-element x,y arrays in the shape that NestedScrollingChildHelper's dispatch calls fill
     * in.
     */
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    public final Host host;
    public final EdgeEffect edgeGlowTop;
    public final EdgeEffect edgeGlowBottom;
    public final OverScroller scroller;
    public final int touchSlop;
    public final int minimumVelocity;
    public final int maximumVelocity;
    public final NestedScrollingChildHelper childHelper;

    public NestedScrollHelper(Host host) {
        this.host = host;
        ScrollableView scrollableView = host.view;
        Context context = scrollableView.getContext();
        this.edgeGlowTop = EdgeEffectCompat.create(context, null);
        this.edgeGlowBottom = EdgeEffectCompat.create(context, null);
        this.scroller = new OverScroller(scrollableView.getContext());
        scrollableView.setFocusable(true);
        scrollableView.setDescendantFocusability(262144);
        scrollableView.setWillNotDraw(false);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(scrollableView.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minimumVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maximumVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.childHelper = new NestedScrollingChildHelper(scrollableView);
        // Nested scrolling is enabled up front so that the child helper will dispatch to nested
        // scrolling parents.
        this.childHelper.setNestedScrollingEnabled(true);
    }

    public final int getScrollY() {
        return this.host.view.getScrollY();
    }

    /**
     * Adds deltaY to scrollY, clamps the result to 0..scrollRange and returns whether clamping
     * happened. Example: scrollY 100, deltaY 30 and range 120 give 130, which is clamped to 120
     * and returns true. scrollY 50 and deltaY -80 give -30, which becomes 0 and returns true.
     */
    public final boolean clampScrollPosition(int scrollY, int deltaX, int deltaY, int scrollRange) {
        Host host = this.host;
        host.view.getOverScrollMode();
        ScrollableView target = host.target;
        ScrollableView.horizontalScrollRange(target);
        ScrollableView.horizontalScrollExtent(target);
        ScrollableView.verticalScrollRange(target);
        ScrollableView.verticalScrollExtent(target);
        int newScrollY = deltaY + scrollY;
        int clampedY = scrollRange;
        boolean clamped;
        if (newScrollY <= scrollRange) {
            if (newScrollY >= 0) {
                clampedY = newScrollY;
                clamped = false;
            } else {
                clampedY = 0;
                clamped = true;
            }
        } else {
            clamped = true;
        }
        // Springs back from the clamped position, within 0 to the target's vertical range, only
        // when the helper has no nested scrolling parent for type 1 (non-touch).
        if (clamped && !this.childHelper.hasNestedScrollingParent(1)) {
            this.scroller.springBack(0, clampedY, 0, 0, 0, ScrollableView.verticalScrollRange(target));
        }
        // The clamped Y and the clamped flag go to the target whether or not a spring-back
        // started.
        ScrollableView.dispatchOverScrolled(target, 0, clampedY, false, clamped);
        return clamped;
    }
}
