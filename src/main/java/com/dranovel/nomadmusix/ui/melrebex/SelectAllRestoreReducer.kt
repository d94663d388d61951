/*
 * Marks every playlist in the view model's restore info as checked.
 */
package com.dranovel.nomadmusix.ui.melrebex

/**
 * Selects all playlists for restore.
 */
class SelectAllRestoreReducer(
    private val viewModel: AskRestoreViewModel,
) : Function1<PlaylistAskRestoreState, PlaylistAskRestoreState> {
    override fun invoke(state: PlaylistAskRestoreState): PlaylistAskRestoreState {
        val info = viewModel.info
        // The count comes from info rather than itemSize; the factory sets both from the same
        // list.
        return state.copy(
            checkedItemIndices =
                (0..<info.playlists.size).toSet(),
        )
    }
}
