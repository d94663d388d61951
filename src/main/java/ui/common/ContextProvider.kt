package ui.common

import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The job a long-lived scope is built with: a SupervisorJob, so one failed child does not cancel
 * the scope's other work.
 */
object ContextProvider {
    @JvmStatic
    fun get(): CoroutineContext = SupervisorJob()
}
