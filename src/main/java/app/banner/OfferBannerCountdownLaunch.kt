/*
 * Keeps a countdown string updated while a lifecycle owner is at least STARTED, and wraps that
 * loop as an effect block. While started, each pass computes the whole seconds left until
 * endTimeMillis and writes the formatted time every half second. Once time runs out it writes an
 * empty string and stops. Leaving STARTED cancels the loop, and returning to STARTED runs it
 * again.
 */
package app.banner

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.util2.TimeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun offerBannerCountdownLaunch(
    lifecycleOwner: LifecycleOwner,
    endTimeMillis: Long,
    countdownText: MutableState<String>
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (isActive) {
            // Integer division drops the fraction, so 2,500 ms left gives 2; a past end time goes
            // negative and is clamped to 0.
            val remainingSeconds = (
                (endTimeMillis - System.currentTimeMillis()) / 1000L
            ).coerceAtLeast(0L)
            if (remainingSeconds <= 0L) {
                countdownText.value = ""
                break
            }
            countdownText.value = TimeFormatter.formatHms(remainingSeconds, false)
            delay(500L)
        }
    }
}

/** The effect block SpecialOfferBanner launches per owner and end time: [offerBannerCountdownLaunch]. */
@Suppress("UNCHECKED_CAST")
class OfferBannerCountdownLaunch(
    lifecycleOwner: LifecycleOwner,
    endTimeMillis: Long,
    countdownText: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : EffectBlock({ offerBannerCountdownLaunch(lifecycleOwner, endTimeMillis, countdownText as MutableState<String>) })
