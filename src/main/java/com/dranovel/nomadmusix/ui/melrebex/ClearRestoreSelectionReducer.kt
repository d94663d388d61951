/*
 * Returns a copy of the restore state with no checked indices, leaving itemSize unchanged.
 */
package com.dranovel.nomadmusix.ui.melrebex

/**
 * Clears restore selection.
 */
class ClearRestoreSelectionReducer : Function1<PlaylistAskRestoreState, PlaylistAskRestoreState> {
    override fun invoke(state: PlaylistAskRestoreState): PlaylistAskRestoreState =
        state.copy(checkedItemIndices = setOf())
}
