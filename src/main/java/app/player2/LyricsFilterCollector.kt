package app.player2

import app.mediadatabase.TrackItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * The lyrics page's filter over the updated tracks: passes on to [downstream] only the track that
 * is playing now (the one whose lyrics [viewModel] shows).
 */
class LyricsFilterCollector(
    private val downstream: FlowCollector<TrackItem>,
    private val viewModel: PlayerLyricsViewModel,
) : FlowCollector<TrackItem> {
    override suspend fun emit(value: TrackItem) {
        val playing = viewModel.playbackBridge.state.track ?: return
        if (value.id == playing.id) downstream.emit(value)
    }
}
