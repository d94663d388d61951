package purchasing

import animation.ViewAnimations
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity
import kotlinx.coroutines.delay

class BuyButtonSetupTask(private val activity: PurchasingActivity) {
    suspend fun execute() {
        // Fade-in starts after 700 ms; clicks are enabled 300 ms after it starts.
        delay(700)
        ViewAnimations.animateAlpha(activity.binding.buyButton, 1.0f, 500)
        // Only accept clicks once the fade-in has mostly finished
        delay(300)
        activity.binding.buyButton.isClickable = true
    }
}
