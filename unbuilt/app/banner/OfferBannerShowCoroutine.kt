package app.banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun offerBannerShowCoroutine(visibleState: MutableState<Boolean>) {
    // If cancelled within 100 ms, the banner is never shown.
    delay(100L)
    visibleState.value = true
}
