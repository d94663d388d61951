/*
 * Reducer that clears the isImporting flag and leaves every other state field unchanged.
 */
package com.dranovel.nomadmusix.ui.playlistimport

class ResetImportResultAction :
    (SystemPlaylistImportDialogState) -> SystemPlaylistImportDialogState {
    override fun invoke(state: SystemPlaylistImportDialogState) = state.copy(
        isImporting = false
    )
}
