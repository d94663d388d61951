package changes

import com.dranovel.nomadmusix.ui.melrebex.MelreBexState

/**
 * A change of the playlist backup state; kind 1 marks a restore as running (RestoreStateHandler(0)
 * clears it when the restore returns).
 */
class StateChange(
    val kind: Int,
) : Function1<MelreBexState, MelreBexState> {
    override fun invoke(state: MelreBexState): MelreBexState = state.copy(isRestoring = true)
}
