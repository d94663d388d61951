package app.tracks

import app.playback.TrackListRepository

/**
 * Opens the tracks tab's list the way type says (all from trackId, or shuffled) with the state's
 * sorted tracks; an empty list opens nothing.
 */
class PlayTracksAction(
    private val viewModel: TracksViewModel,
    private val type: TrackListRepository,
    private val trackId: Long?,
) : (TracksState) -> Unit {
    override fun invoke(state: TracksState) {
        val tracks = state.getSortedTracks()
        if (tracks.isEmpty()) return
        viewModel.openTracks(type, tracks, trackId)
    }
}
