/*
 * Reducer that flips one playlist's checked state: it removes the id from checkedItemIndices when
 * present and adds it otherwise, so two toggles restore the set.
 */
package com.dranovel.nomadmusix.ui.playlistimport

class ToggleItemCheckedAction(val playlistId: Long) :
    (SystemPlaylistImportDialogState) -> SystemPlaylistImportDialogState {
    override fun invoke(state: SystemPlaylistImportDialogState) = state.copy(
        checkedItemIndices = if (playlistId in state.checkedItemIndices) {
            state.checkedItemIndices - playlistId
        } else {
            state.checkedItemIndices + playlistId
        }
    )
}
