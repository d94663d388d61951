package app.library.glue

import com.dranovel.nomadmusix.ui.library.LibraryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * postponedEnterTransitionStarter as the coroutine PagerSetupRunnable launches in the library
 * screen's scope (the completion is Kotlin's own and unused here).
 */
class PostponedEnterTransitionStarter(
    private val fragment: LibraryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = postponedEnterTransitionStarter(fragment)
}
