/*
 * Draws a fast-scroll track and thumb in a ViewGroup's overlay, placing the thumb in proportion to
 * the list's scroll position. Scroll events lay out and show both views, then post a delayed hide,
 * and each draw lays them out again. A touch that lands on the thumb drags the list. The animator
 * owns the fade and its delay, and a drag holds off the hide until the finger lifts.
 */
package fastscroll;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The CyveRen fast scroller: a thumb on a track at the list's end edge, placed by the list's scroll
 * position within its scroll range; dragging the thumb scrolls the list. Track and thumb live in the
 * list's overlay and show while it scrolls.
 */
public final class Scrollbar {
    /** What the scroller needs of the list it scrolls. */
    public interface ViewHelper {
        int getScrollPosition();

        int getScrollRange();

        String getPopupText();

        void scrollTo(int offset);

        void addOnScrollListener(ScrollCallback action);

        void addViewListener(ViewListener listener);

        void addOnTouchListener(TouchHandler handler);
    }

    public final ViewGroup view;
    public final ViewHelper helper;
    public final ScrollbarAnimator animator;
    private final View trackView;
    private final View thumbView;
    private final int thumbWidth;
    private final int thumbHeight;
    private boolean dragging;
    private float dragOffset;
    /**
     * A single instance, so removeCallbacks can cancel the hide that an earlier scroll posted.
     */
    private final Runnable hideRunnable = this::hide;

    public Scrollbar(ViewGroup view, ViewHelper helper, Drawable thumb, Drawable track, ScrollbarAnimator animator) {
        this.view = view;
        this.helper = helper;
        this.animator = animator;
        trackView = new View(view.getContext());
        trackView.setBackground(track);
        trackView.setAlpha(0f);
        thumbView = new View(view.getContext());
        thumbView.setBackground(thumb);
        thumbView.setAlpha(0f);
        float density = view.getResources().getDisplayMetrics().density;
        // Falls back to 8 dp wide and 48 dp tall when the drawable reports no intrinsic size.
        thumbWidth = thumb.getIntrinsicWidth() > 0 ? thumb.getIntrinsicWidth() : (int) (8 * density);
        thumbHeight = thumb.getIntrinsicHeight() > 0 ? thumb.getIntrinsicHeight() : (int) (48 * density);
        view.getOverlay().add(trackView);
        view.getOverlay().add(thumbView);
        helper.addOnScrollListener(this::onScrolled);
        helper.addViewListener(new ViewListener(this::layoutViews));
        helper.addOnTouchListener(this::onTouchEvent);
    }

    /**
     * Scroll range minus the view height, never negative; 0 means there is nothing to scroll, so
     * the views stay hidden and touches pass through.
     */
    private int scrollableHeight() {
        return Math.max(0, helper.getScrollRange() - view.getHeight());
    }

    private void onScrolled() {
        layoutViews();
        if (scrollableHeight() > 0) {
            animator.show(trackView, thumbView);
            scheduleHide();
        }
    }

    private void scheduleHide() {
        view.removeCallbacks(hideRunnable);
        // No hide is posted during a drag; ACTION_UP calls this again to start the delay.
        if (!dragging) view.postDelayed(hideRunnable, animator.getHideDelay());
    }

    private void hide() {
        animator.hide(trackView, thumbView);
    }

    private int thumbTop() {
        int range = scrollableHeight();
        if (range <= 0) return view.getPaddingTop();
        int travel = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom() - thumbHeight;
        // Multiplies in long so the product cannot overflow int; for example, position 500 of
        // range 1000 with 400 px of travel gives 200, which is then clamped to 0..travel.
        long top = (long) helper.getScrollPosition() * travel / range;
        return view.getPaddingTop() + (int) Math.max(0, Math.min(travel, top));
    }

    private boolean isRtl() {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private void layoutViews() {
        // The column sits at the right edge, or at the left edge in right-to-left layouts; the
        // track spans the padded height.
        int left = isRtl() ? 0 : view.getWidth() - thumbWidth;
        trackView.layout(left, view.getPaddingTop(), left + thumbWidth, view.getHeight() - view.getPaddingBottom());
        int top = thumbTop();
        thumbView.layout(left, top, left + thumbWidth, top + thumbHeight);
    }

    private boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (scrollableHeight() <= 0 || thumbView.getAlpha() == 0f) return false;
                // The hit area is twice the thumb's width at the edge, and vertically only the
                // thumb itself.
                boolean onEdge = isRtl() ? event.getX() < thumbWidth * 2 : event.getX() > view.getWidth() - thumbWidth * 2;
                int top = thumbTop();
                if (!onEdge || event.getY() < top || event.getY() > top + thumbHeight) return false;
                dragging = true;
                // The finger's offset inside the thumb is kept so the thumb does not jump to put
                // its top under the finger.
                dragOffset = event.getY() - top;
                view.removeCallbacks(hideRunnable);
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) return false;
                int travel = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom() - thumbHeight;
                if (travel > 0) {
                    // The inverse of thumbTop: the thumb's top as a fraction of travel, clamped to
                    // 0..1 and scaled to the scrollable height; with no travel the list is not
                    // scrolled.
                    float fraction = (event.getY() - dragOffset - view.getPaddingTop()) / travel;
                    fraction = Math.max(0f, Math.min(1f, fraction));
                    helper.scrollTo((int) (fraction * scrollableHeight()));
                    layoutViews();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!dragging) return false;
                dragging = false;
                scheduleHide();
                return true;
            }
            default:
                // Other actions are claimed only during a drag.
                return dragging;
        }
    }
}
