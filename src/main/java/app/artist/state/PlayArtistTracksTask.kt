package app.artist.state

import app.playback.TrackListRepository
import com.dranovel.nomadmusix.ui.artist.ArtistViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The artist screen's play all / shuffle: plays the artist's loaded tracks the way [playMode] says,
 * from [startTrackId] when given (its callers give none: from the first). Run by
 * ArtistViewModel.launchTask.
 */
class PlayArtistTracksTask(
    @JvmField val viewModel: ArtistViewModel,
    @JvmField val playMode: TrackListRepository,
    @JvmField val startTrackId: Long?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openTracks(playMode, startTrackId)
    }
}
