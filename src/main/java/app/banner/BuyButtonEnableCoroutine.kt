package app.banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * When enabled is false, the state is never changed here.
 */
suspend fun buyButtonEnableCoroutine(enabled: Boolean, enabledState: MutableState<Boolean>) {
    if (enabled) {
        delay(700L)
        enabledState.value = true
    }
}

/** buyButtonEnableCoroutine as the compiled buy section's effect block (completion is the compiled form's, always null). */
@Suppress("UNCHECKED_CAST")
class BuyButtonEnableCoroutine(
    enabled: Boolean,
    enabledState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock({ buyButtonEnableCoroutine(enabled, enabledState as MutableState<Boolean>) })
