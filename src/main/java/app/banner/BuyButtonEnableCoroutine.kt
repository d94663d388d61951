package app.banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * When enabled is false, the state is never changed here.
 */
suspend fun buyButtonEnableCoroutine(enabled: Boolean, enabledState: MutableState<Boolean>) {
    if (enabled) {
        delay(700L)
        enabledState.value = true
    }
}

/**
 * buyButtonEnableCoroutine as the effect block the compiled buy section remembers and launches
 * (a suspend block on the effect's scope; completion is the compiled form's, always null).
 */
class BuyButtonEnableCoroutine(
    private val enabled: Boolean,
    private val enabledState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { buyButtonEnableCoroutine(enabled, enabledState as MutableState<Boolean>) }
            .startCoroutineUninterceptedOrReturn(completion)
}
