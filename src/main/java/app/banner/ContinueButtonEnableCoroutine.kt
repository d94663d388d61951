package app.banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * When enabled is false, the state is never changed here.
 */
suspend fun continueButtonEnableCoroutine(enabled: Boolean, enabledState: MutableState<Boolean>) {
    if (enabled) {
        delay(1200L)
        enabledState.value = true
    }
}

/**
 * continueButtonEnableCoroutine as the effect block the compiled continue button remembers and
 * launches (completion is the compiled form's, always null).
 */
class ContinueButtonEnableCoroutine(
    private val enabled: Boolean,
    private val enabledState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { continueButtonEnableCoroutine(enabled, enabledState as MutableState<Boolean>) }
            .startCoroutineUninterceptedOrReturn(completion)
}
