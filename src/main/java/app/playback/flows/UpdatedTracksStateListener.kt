package app.playback.flows

import app.mediadatabase.TrackItem
import app.playback.PlaybackController
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlinx.coroutines.channels.SendChannel

/** The updated-tracks flow's observer: a new queue's changed tracks go to the flow. */
class UpdatedTracksStateListener(
    private val owner: TrackUpdateMapper,
    private val channel: SendChannel<Map<Long, TrackItem>?>,
) : PlaybackController.StateObserver {
    override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
        // This is an identity check, so every new queue instance rebuilds the map.
        if (oldState.queue !== newState.queue) {
            channel.trySend(owner.buildUpdateMap(newState.queue))
        }
    }
}
