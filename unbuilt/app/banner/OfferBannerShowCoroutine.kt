package app.banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun offerBannerShowCoroutine(visibleState: MutableState<Boolean>) {
    // If cancelled within 100 ms, the banner is never shown.
    delay(100L)
    visibleState.value = true
}

/**
 * offerBannerShowCoroutine as the effect block the compiled special-offer banner remembers and
 * launches (completion is the compiled form's, always null).
 */
class OfferBannerShowCoroutine(
    private val visibleState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : nb.Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { offerBannerShowCoroutine(visibleState as MutableState<Boolean>) }
            .startCoroutineUninterceptedOrReturn(completion)
}
