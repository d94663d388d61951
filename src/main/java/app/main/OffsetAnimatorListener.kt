/*
 * Copies each animated value into a BottomSheetFader's minOffset and redraws its panel and
 * overlay.
 */
package app.main

import android.animation.ValueAnimator

// Animator listener that updates view's offset value.
class OffsetAnimatorListener(private val view: BottomSheetFader) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        view.minOffset = animation.animatedValue as Float
        view.updatePanel()
        view.updateOverlay()
    }
}
