package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LifecycleCoroutineScope.launchWhenStarted as the decompiled files build it: block runs in scope
 * once its lifecycle is at least started (suspended while it is below).
 */
class LifecycleLaunchBlock(
    private val scope: LifecycleCoroutineScope,
    private val block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        scope.launchWhenStarted(block as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
