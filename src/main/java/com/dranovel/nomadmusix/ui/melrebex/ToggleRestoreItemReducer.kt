/*
 * Flips one index in the restore selection: it removes the index if checked and adds it otherwise.
 */
package com.dranovel.nomadmusix.ui.melrebex

/**
 * Toggles a playlist item in the restore selection.
 */
class ToggleRestoreItemReducer(
    private val index: Int,
) : Function1<PlaylistAskRestoreState, PlaylistAskRestoreState> {
    /**
     * With {0, 2} checked, index 0 gives {2} and index 1 gives {0, 1, 2}.
     */
    override fun invoke(state: PlaylistAskRestoreState): PlaylistAskRestoreState =
        state.copy(
            checkedItemIndices =
                if (state.checkedItemIndices.contains(index)) {
                    state.checkedItemIndices.minus(index)
                } else {
                    state.checkedItemIndices.plus(index)
                },
        )
}
