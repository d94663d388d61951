/*
 * Applies a payload to a state picked by kind: kind 0 sets playlistTrackIds on an
 * AddTracksToPlaylistState, and any other kind runs a transform over a PlaylistsState's selection
 * and edit mode.
 */
package playlist

import app.editable.EditableState
import playlists.PlaylistsState

class PayloadReducer(
    private val kind: Int,
    private val payload: Any?
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any = when (kind) {
        0 -> {
            state as AddTracksToPlaylistState
            state.copy(playlistTrackIds = payload as Set<Long>)
        }

        else -> {
            state as PlaylistsState
            
                // The selection and edit-mode fields are wrapped in an EditableState so the
                // payload's transform can act on them, and both fields of the result are copied
                // back.
                val editableState = EditableState<String>(
                    state.selectedItemIds,
                    state.isEditMode
                )
                val newEditableState = (payload as (EditableState<String>) -> EditableState<String>).invoke(editableState)
                state.copy(
                    isEditMode = newEditableState.isEditMode,
                    selectedItemIds = newEditableState.selectedItemIds
                )
            
        }
    }
}
