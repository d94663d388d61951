package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * LifecycleCoroutineScope.launchWhenStarted's body as the decompiled files build it: runs block
 * once the scope's lifecycle is at least started (suspended while it is below).
 */
class LifecycleLaunchBlock(
    private val scope: LifecycleCoroutineScope,
    private val block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            @Suppress("UNCHECKED_CAST")
            scope.lifecycle.whenStarted(block as suspend CoroutineScope.() -> Unit)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
