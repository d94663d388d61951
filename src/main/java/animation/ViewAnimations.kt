package animation

import android.view.View

/** View fades of the purchase screen's buttons. */
object ViewAnimations {
    /** Animates the view's alpha to [alpha] over [durationMillis]. */
    @JvmStatic
    fun animateAlpha(view: View, alpha: Float, durationMillis: Long) {
        view.animate().alpha(alpha).setDuration(durationMillis).start()
    }
}
