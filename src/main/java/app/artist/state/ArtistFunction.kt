/*
 * Picks its behaviour by kind. Kind 0 resumes the artist fragment's postponed enter transition
 * once it receives a Boolean. Any other kind runs target as an edit-mode transform on a
 * PlaylistState. The Boolean is only cast and never read, so any other argument type throws
 * ClassCastException.
 */
package app.artist.state

import app.editable.EditableState
import com.dranovel.nomadmusix.ui.artist.ArtistFragment
import playlist.PlaylistState

class ArtistFunction(val kind: Int, val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Boolean
                (target as ArtistFragment).startPostponedEnterTransition()
                return Unit
            }
            else -> {
                val state = p1 as PlaylistState
                val isEditMode = state.isEditMode
                // target must be a function from EditableState<Long> to EditableState<Long>. It
                // gets the current selection and mode, and its result supplies both new values.
                val newEditableState = (target as (EditableState<Long>) -> EditableState<Long>)(
                    EditableState(state.selectedItemIds, isEditMode)
                )
                // Switching edit mode on or off drops the drag (the items before it and the dragged item id)
                val editModeChanged = isEditMode != newEditableState.isEditMode
                // Example: the state is in edit mode with selection {3}. A transform that returns
                // {3, 7} and keeps edit mode on preserves the drag fields. One that turns edit
                // mode off clears them.
                return state.copy(
                    isEditMode = newEditableState.isEditMode,
                    selectedItemIds = newEditableState.selectedItemIds,
                    itemsBeforeDragging = if (editModeChanged) null else state.itemsBeforeDragging,
                    draggingItemId = if (editModeChanged) null else state.draggingItemId
                )
            }
        }
    }
}
