/*
 * Handles two callbacks chosen by kind. Kind 0 reacts to a tap on a genre row using the genres
 * state, while other kinds rebuild a playlists state from a new ordering. The constructor's first
 * and second values are cast without checks, so they must match the chosen branch.
 */
package app.ui.genres

import app.mediadatabase.GenreItem
import app.navigation.Navigator
import app.navigation.findNavigator
import app.ui.playlists.PlaylistVm
import app.ui.playlists.PlaylistsState
import playlists.PlaylistsViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.dranovel.nomadmusix.ui.genre.GenreFragment
import com.dranovel.nomadmusix.ui.genres.GenresFragment

class GenresClickLambda(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return onGenreClick(p1 as GenresState, first as GenresFragment, second as GenreItem)
            else -> return applyOrdering(p1 as PlaylistsState, first as ArrayList<PlaylistVm>, second as PlaylistsViewModel)
        }
    }

    private fun onGenreClick(f: GenresState, fragment: GenresFragment, item: GenreItem) {
        // In edit mode, a tap toggles the selection instead of navigating.
        if (f.isEditMode) {
            fragment.selectionTracker.toggle(item.id)
        } else {
            val genreFragment = GenreFragment().apply {
                // The new screen receives the genre by name only.
                arguments = GenreFragment.Arguments(item.name).asMavericksArgs()
            }
            val options = Navigator.Options()
            options.enterTransition = MaterialSharedAxis(0, true)
            options.returnTransition = MaterialSharedAxis(0, false)
            // If no navigator is found, the tap does nothing.
            fragment.findNavigator()?.navigate(genreFragment, options)
        }
    }

    private fun applyOrdering(
        f: PlaylistsState,
        ordering: ArrayList<PlaylistVm>,
        vm: PlaylistsViewModel,
    ): Any? {
        // Re-sorts the new ordering with the current sort order and clears both drag markers.
        return f.copy(
            ordering = ordering,
            playlists = vm.playlistSorter.sort(f.sortOrder, ordering),
            draggingItemId = null,
            dropTargetId = null,
        )
    }
}
