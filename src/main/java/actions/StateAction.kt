package actions

import com.dranovel.nomadmusix.ui.melrebex.MelreBexState

/**
 * A reducer of the playlist backup screen's state chosen by kind. Kind 1 (AskRestoreContinuation,
 * once the restore's playlists are offered): the ask no longer runs.
 */
class StateAction(val kind: Int) : (MelreBexState) -> MelreBexState {
    override fun invoke(state: MelreBexState): MelreBexState = state.copy(isProcessing = false)
}
