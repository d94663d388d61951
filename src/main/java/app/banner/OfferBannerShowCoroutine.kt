package app.banner

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun offerBannerShowCoroutine(visibleState: MutableState<Boolean>) {
    // If cancelled within 100 ms, the banner is never shown.
    delay(100L)
    visibleState.value = true
}

/** The effect block SpecialOfferBanner launches once: [offerBannerShowCoroutine] on its entered state. */
class OfferBannerShowCoroutine(
    private val visibleState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : nb.Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { offerBannerShowCoroutine(visibleState as MutableState<Boolean>) }.startCoroutineUninterceptedOrReturn(completion)
}
