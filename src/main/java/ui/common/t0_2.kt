package ui.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * kotlinx.coroutines' withTimeoutOrNull (TimeoutKt) under the short name the decompiled files
 * call. An object, so Kotlin callers can call e as the suspend function it is. Also Compose's
 * FilterQuality comparison (a), which the purchase screen's compiled code calls under this name.
 */
object t0_2 {
    /** withTimeoutOrNull(timeMillis, block). */
    @JvmStatic
    suspend fun <T> e(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeMillis, block)

    /** FilterQuality's equality of two values. */
    @JvmStatic
    fun a(quality: Int, other: Int): Boolean = quality == other
}
