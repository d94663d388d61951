package K

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' launch and withContext (BuildersKt) under the short name the decompiled
 * files call. An object with static members, so that Java calls them as statics and Kotlin can
 * call e as the suspend function it is.
 */
object n_2 {
    /**
     * launch, in the form with Kotlin's default-argument mask: bit 1 set means no context was
     * given (EmptyCoroutineContext), bit 2 means no start (CoroutineStart.DEFAULT).
     */
    @JvmStatic
    fun c(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job =
        scope.launch(
            if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
            if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block,
        )

    /** withContext. */
    @JvmStatic
    suspend fun <T> e(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
