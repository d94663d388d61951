package app.banner

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

suspend fun offerBannerShowCoroutine(visibleState: MutableState<Boolean>) {
    // If cancelled within 100 ms, the banner is never shown.
    delay(100L)
    visibleState.value = true
}

/** The effect block SpecialOfferBanner launches once: [offerBannerShowCoroutine] on its entered state. */
@Suppress("UNCHECKED_CAST")
class OfferBannerShowCoroutine(
    visibleState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : EffectBlock({ offerBannerShowCoroutine(visibleState as MutableState<Boolean>) })
