/*
 * Copies each animated value into a BottomSheetFader's progress and redraws its panel and overlay.
 */
package app.main

import android.animation.ValueAnimator

// Animator listener that updates view's position value.
class PositionAnimatorListener(private val view: BottomSheetFader) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        view.progress = animation.animatedValue as Float
        view.updatePanel()
        view.updateOverlay()
    }
}
