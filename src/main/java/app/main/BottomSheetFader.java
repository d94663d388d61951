/*
 * Computes positions for a sliding panel and the overlay behind it from progress, minOffset,
 * slideOffset and offsetPx, then applies translation, alpha, visibility and elevation. Callers set
 * those fields and then call updatePanel and updateOverlay to redraw. Neither method animates by
 * itself.
 */
package app.main;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.dranovel.nomadmusix.MusicApplication;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.widgets.FadeView;

public final class BottomSheetFader {
    public ValueAnimator hideAnimator;
    public boolean isAnimating;
    public boolean isOpen;
    public boolean isRunning;
    public float minOffset;
    public final OffsetAnimatorListener animatorListener;
    public final FadeView fadeView;
    public final int fixedOffset;
    public final View overlay;
    public final View panel;
    public float progress;
    public final int slideDistance;
    public float slideOffset;
    public ValueAnimator showAnimator;
    public final Interpolator interpolator;
    public final boolean shadowEnabled;
    public final float baseElevation;
    public boolean isLocked;
    public int offsetPx;
    public boolean useFixedOffset;
    public final PositionAnimatorListener updateListener;

    public BottomSheetFader(View panel, FadeView fadeView, View overlay, int fixedOffset, int slideDistance) {
        // Read once, so later changes to the global shadow flag do not affect this instance.
        boolean shadowEnabled = !MusicApplication.isShadowDisabled;
        this.panel = panel;
        this.fadeView = fadeView;
        this.overlay = overlay;
        this.fixedOffset = fixedOffset;
        this.slideDistance = slideDistance;
        this.shadowEnabled = shadowEnabled;
        // Captured at construction; updatePanel puts this elevation back whenever slideOffset is
        // below 1.
        this.baseElevation = panel.getElevation();
        this.interpolator = AnimationUtils.loadInterpolator(panel.getContext(), R.anim.player_sheet_interpolator);
        // Starts at -1, below the 0 threshold that both update methods treat as not slid in.
        this.slideOffset = -1.0f;
        this.isLocked = true;
        this.updateListener = new PositionAnimatorListener(this);
        this.animatorListener = new OffsetAnimatorListener(this);
    }

    public final void updateOverlay() {
        int visibility;
        // The fade view is hidden (8, GONE) only when the panel is open and slideOffset is not
        // above 0; otherwise it is shown (0).
        if (this.isOpen && !(this.slideOffset > 0.0f)) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        FadeView.setFadeVisibility(this.fadeView, visibility);
        float max = Math.max(this.progress, this.minOffset);
        float offset = this.slideOffset;
        // Example: progress 0.2, minOffset 0 and slideOffset 0.3 give min 0.5. With offsetPx 0 and
        // slideDistance 100 the overlay moves 87.5 px, gets 1 - 0.5 as its alpha input, and stays
        // visible.
        float min = Math.min(max + offset, 1.0f);
        int visible = min < 1.0f ? 1 : 0;
        int distance = this.slideDistance;
        float translation = (this.offsetPx + (1.75f * distance)) * min;
        View overlay = this.overlay;
        overlay.setTranslationY(translation);
        overlay.setAlpha(G0.m_2.a(1.0f - min, 0.0f, 1.0f));
        // Once min reaches 1 the overlay is made invisible (4) rather than drawn at zero alpha.
        overlay.setVisibility(visible != 0 ? 0 : 4);
    }

    public final void updatePanel() {
        float translation;
        boolean collapsed;
        // A closed panel sits at translation 0.
        if (!this.isOpen) {
            translation = 0.0f;
        } else {
            if (this.slideOffset <= 0.0f) {
                collapsed = true;
            } else {
                collapsed = false;
            }
            // With useFixedOffset set, a panel that is not slid in jumps to fixedOffset instead of
            // the computed position.
            if (this.useFixedOffset && collapsed) {
                translation = this.fixedOffset;
            } else {
                // Example: progress 0, minOffset 0, slideDistance 100, offsetPx 20 and slideOffset
                // 0.5 give (100 + 20) * -0.5 = -60; at slideOffset 1 the result is 0.
                translation = ((1.0f - Math.max(this.progress, this.minOffset)) * this.slideDistance + this.offsetPx) * (this.slideOffset - 1.0f);
            }
        }
        View panel = this.panel;
        panel.setTranslationY(translation);
        float progress = this.progress;
        // Alpha falls with the square of progress: 0.5 gives 0.75, and 1 gives 0, which makes the
        // panel invisible.
        float alpha = 1.0f - (progress * progress);
        panel.setAlpha(alpha);
        panel.setVisibility(!(alpha > 0.0f) ? 4 : 0);
        panel.setElevation(this.slideOffset >= 1.0f ? 0.0f : this.baseElevation);
    }
}
