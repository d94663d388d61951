package app.ui.pointer

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine
import kotlinx.coroutines.delay
import kotlin.Result

/**
 * Waits timeoutMillis in all, for example 92 then 8 ms for 100.
 */
internal suspend fun withPointerTimeout(
    timeoutMillis: Long,
    handler: PointerEventHandlerCoroutine<*>
) {
    // Waits in two steps, then fails the pending pointer await, if any
    delay(timeoutMillis - 8L)
    // Below 8 ms the first delay returns at once, so the wait is never under 8 ms.
    delay(8L)
    // With no pending awaiter, nothing is resumed.
    handler.pointerAwaiter?.resumeWith(
        Result.failure(PointerEventTimeoutCancellationException(timeoutMillis))
    )
}
