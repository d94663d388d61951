/*
 * Fades the track and thumb between transparent and opaque over 150 ms, and also supplies
 * Scrollbar's 1.5 s hide delay; a shown flag makes repeated calls do nothing.
 */
package fastscroll;

import android.view.View;

/** Fades the fast scroller's track and thumb in while the list scrolls and out a while after. */
public final class ScrollbarAnimator {
    private static final long FADE_DURATION = 150L;
    private static final long HIDE_DELAY = 1500L;

    public final View view;
    /**
     * Holds the last requested state rather than the current alpha, so a hide issued during a
     * fade-in still runs.
     */
    private boolean shown;

    public ScrollbarAnimator(View view) {
        this.view = view;
    }

    public long getHideDelay() {
        return HIDE_DELAY;
    }

    public void show(View track, View thumb) {
        if (shown) return;
        shown = true;
        track.animate().alpha(1f).setDuration(FADE_DURATION).start();
        thumb.animate().alpha(1f).setDuration(FADE_DURATION).start();
    }

    public void hide(View track, View thumb) {
        if (!shown) return;
        shown = false;
        track.animate().alpha(0f).setDuration(FADE_DURATION).start();
        thumb.animate().alpha(0f).setDuration(FADE_DURATION).start();
    }
}
