/*
 * Marks every playlist in the view model's new backup info as checked.
 */
package com.dranovel.nomadmusix.ui.melrebex

/**
 * Selects all playlists for backup.
 */
class SelectAllBackupReducer(
    private val viewModel: AskBackupViewModel,
) : Function1<PlaylistAskBackupState, PlaylistAskBackupState> {
    override fun invoke(state: PlaylistAskBackupState): PlaylistAskBackupState {
        val newBackupInfo = viewModel.newBackupInfo
        // For 3 playlists the set becomes {0, 1, 2}; with no playlists it is empty.
        return state.copy(
            checkedItemIndices =
                (0..<newBackupInfo.playlists.size).toSet(),
        )
    }
}
