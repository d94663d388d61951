/*
 * Reducer whose kind selects the update: kind 0 toggles the captured id in the search state's
 * selection. Any other kind runs a captured transform over the album's selection and edit flag.
 */
package app.search

import app.editable.EditableState
import app.ui.album.AlbumUiState

class ToggleSelectionReducer(
    private val kind: Int,
    private val captured: Any
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val state = o as SearchState
            val current = state.selectedItemIds
            // A selection of {1, 2} with captured id 2 becomes {1}, and with captured id 3 it
            // becomes {1, 2, 3}.
            val updated =
                if (current.contains(captured)) current - captured else current + captured
            state.copy(selectedItemIds = updated)
        }
        else -> {
            val albumState = o as AlbumUiState
            // Applies the captured transformation to the current edit state
            val updated = (captured as Function1<EditableState<Long>, EditableState<Long>>)(
                EditableState(albumState.selectedTrackIds, albumState.isEditMode)
            )
            // The transform's edit flag and selection become the album state's.
            albumState.copy(
                isEditMode = updated.isEditMode,
                selectedTrackIds = updated.selectedItemIds
            )
        }
    }
}
