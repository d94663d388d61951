package dispatch

import playlist.PlaylistState

/**
 * A step the playlist screen's list hands its view model (PlaylistViewModel.dispatch); kind 1: the
 * list was emptied for a new sort order, whose rows now come back.
 */
class DispatchAction(private val kind: Int) : (PlaylistState) -> PlaylistState {
    override fun invoke(state: PlaylistState): PlaylistState =
        if (kind == 1) state.copy(isChangingSortOrder = false) else state
}
