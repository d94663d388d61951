package app.library.glue

import com.dranovel.nomadmusix.ui.library.LibraryFragment
import kotlinx.coroutines.delay

/**
 * Starts the postponed enter transition after a short delay.
 */
internal suspend fun postponedEnterTransitionStarter(libraryFragment: LibraryFragment) {
    // Waits 50 ms first; cancelling the caller during the delay leaves the transition postponed.
    delay(50)
    libraryFragment.apply {
        startPostponedEnterTransition()
    }
}
