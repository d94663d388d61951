/*
 * Maps the input state according to kind: 0 resets the search state, and any other kind returns
 * the set of the loaded album's track ids.
 */
package app.search

import app.ui.album.AlbumUiState

class AlbumIdsReducer(
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any? = when (kind) {
        // Leaves edit mode and clears the selection
        0 -> (o1 as SearchState).copy(activeEditModeType = null, selectedItemIds = emptySet())
        else -> {
            // If no album is loaded, the result is an empty set.
            val albumState = o1 as AlbumUiState
            (albumState.album.value?.tracks ?: emptyList()).map { it.id }.toSet()
        }
    }
}
