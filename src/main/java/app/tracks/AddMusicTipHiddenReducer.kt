package app.tracks

/** The tracks tab's state once its add-music tip was dismissed. */
class AddMusicTipHiddenReducer : (TracksState) -> TracksState {
    override fun invoke(state: TracksState): TracksState = state.copy(showAddMusicTip = false)
}
