package app.library.glue

import com.dranovel.nomadmusix.ui.library.LibraryFragment
import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment

/**
 * Keeps the AppBar's lifted state in sync with the tab fragment.
 */
internal suspend fun refreshLiftStateFixer(tabFragment: LibraryTabBaseFragment<*>, libraryFragment: LibraryFragment) {
    // Each emitted value overrides the lifted state; values arriving while binding is null are
    // skipped.
    tabFragment.canScrollUp.collect {
        with(libraryFragment) {
            binding?.appBarLayout?.setLifted(it)
        }
    }
}
