/*
 * Reducer that checks every loaded playlist by putting all their ids into checkedItemIndices; with
 * none loaded, the set becomes empty.
 */
package com.dranovel.nomadmusix.ui.playlistimport

class SelectAllItemsAction :
    (SystemPlaylistImportDialogState) -> SystemPlaylistImportDialogState {
    override fun invoke(state: SystemPlaylistImportDialogState) = state.copy(
        checkedItemIndices = state.playlists.map { it.id }.toSet()
    )
}
