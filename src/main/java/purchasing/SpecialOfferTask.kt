/*
 * Counts down the special offer's remaining time in the timer view while the activity is STARTED,
 * refreshing every half second and hiding the timer once the offer has run out. repeatOnLifecycle
 * restarts SpecialOfferCountdownTask on each return to STARTED, and each run reads the end time
 * again from the repository state.
 */
package purchasing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity
import app.util2.TimeFormatter
import kotlin.math.max
import kotlinx.coroutines.delay

class SpecialOfferTask(private val activity: PurchasingActivity) {
    suspend fun execute() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SpecialOfferCountdownTask(activity).execute()
        }
    }

    private class SpecialOfferCountdownTask(private val activity: PurchasingActivity) {
        suspend fun execute() {
            val viewModel = activity.viewModelRef()
            // Read once per countdown run, so a later change to the end time only shows up after
            // the block restarts.
            val endTime = viewModel.repository.state.value.specialOfferEndTime
            // Update the remaining time until the offer expires, then hide the timer
            while (true) {
                val remaining = endTime - System.currentTimeMillis()
                // Whole seconds, truncated and clamped at zero: 1500 ms left gives 1, while 999 ms
                // left or an end time already past gives 0.
                val seconds = max(remaining / 1000L, 0L)
                if (seconds <= 0) {
                    activity.binding.specialOfferTimer.visibility = android.view.View.GONE
                    break
                }
                val timeString = TimeFormatter.formatHms(seconds, false)
                val text = activity.resources.getString(R.string.eula_special_offer_header__valid_format, timeString)
                activity.binding.specialOfferTimer.let {
                    it.text = text
                }
                // Half-second ticks keep the shown seconds within about half a second of the real
                // remaining time.
                delay(500)
            }
        }
    }
}
