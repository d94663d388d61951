package app.playlist

import app.playback.TrackListRepository
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the playlist screen's tracks (in the list's order) the way [action] says, from [trackId]
 * when given; run through PlaylistViewModel.launch.
 */
class PlaylistPlayAction(
    val viewModel: PlaylistViewModel,
    val action: TrackListRepository,
    val trackId: Long?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        viewModel.play(action, trackId)
    }
}
