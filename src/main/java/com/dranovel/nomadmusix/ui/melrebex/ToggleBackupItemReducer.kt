/*
 * Flips one index in the backup selection: it removes the index if checked and adds it otherwise.
 */
package com.dranovel.nomadmusix.ui.melrebex

/**
 * Toggles a playlist item in the backup selection.
 */
class ToggleBackupItemReducer(
    private val index: Int,
) : Function1<PlaylistAskBackupState, PlaylistAskBackupState> {
    /**
     * With {1, 3} checked, index 3 gives {1} and index 2 gives {1, 2, 3}.
     */
    override fun invoke(state: PlaylistAskBackupState): PlaylistAskBackupState =
        state.copy(
            checkedItemIndices =
                if (state.checkedItemIndices.contains(index)) {
                    state.checkedItemIndices.minus(index)
                } else {
                    state.checkedItemIndices.plus(index)
                },
        )
}
