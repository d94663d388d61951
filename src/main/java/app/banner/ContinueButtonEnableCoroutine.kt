package app.banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * When enabled is false, the state is never changed here.
 */
suspend fun continueButtonEnableCoroutine(enabled: Boolean, enabledState: MutableState<Boolean>) {
    if (enabled) {
        delay(1200L)
        enabledState.value = true
    }
}

/** continueButtonEnableCoroutine as the compiled continue button's effect block (completion is the compiled form's, always null). */
@Suppress("UNCHECKED_CAST")
class ContinueButtonEnableCoroutine(
    enabled: Boolean,
    enabledState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock({ continueButtonEnableCoroutine(enabled, enabledState as MutableState<Boolean>) })
