/*
 * Waits 1.2 seconds, then starts a 300 ms fade-in of the continue button and makes it clickable at
 * once, without waiting for the fade to end.
 */
package purchasing

import animation.ViewAnimations
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity
import kotlinx.coroutines.delay

class ContinueUseButtonTask(private val activity: PurchasingActivity) {
    suspend fun execute() {
        delay(1200)
        ViewAnimations.animateAlpha(activity.binding.continueUseButton, 1.0f, 300)
        activity.binding.continueUseButton.isClickable = true
    }
}
