package app.library.glue

import com.dranovel.nomadmusix.ui.library.LibraryFragment
import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment

/**
 * Watches the state of the child fragment that determines if the content can be scrolled or not.
 */
internal suspend fun refreshChildScrollableWatcher(tabFragment: LibraryTabBaseFragment<*>, libraryFragment: LibraryFragment) {
    // Collecting never returns by itself; it runs until the calling coroutine is cancelled.
    tabFragment.isContentVisible.collect {
        with(libraryFragment) {
            // Content that can't scroll can't pull the app bar back open, so expand it at once
            // without animation.
            if (!it) {
                binding?.appBarLayout?.setExpanded(true, false)
            }
            stateCallback?.onStateChanged(it)
        }
    }
}
