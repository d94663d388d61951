package app.banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * When enabled is false, the state is never changed here.
 */
suspend fun buyButtonEnableCoroutine(enabled: Boolean, enabledState: MutableState<Boolean>) {
    if (enabled) {
        delay(700L)
        enabledState.value = true
    }
}
