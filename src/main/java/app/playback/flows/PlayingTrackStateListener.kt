package app.playback.flows

import app.mediadatabase.Track
import app.playback.PlaybackController
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlinx.coroutines.channels.SendChannel

/** The playing-track flow's observer: another track goes to the flow as the database holds it. */
class PlayingTrackStateListener(
    private val owner: TrackResolver,
    private val channel: SendChannel<Track?>,
) : PlaybackController.StateObserver {
    override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
        // Tracks are compared by equality, so a new but equal track emits nothing.
        if (oldState.track != newState.track) {
            // trySend never suspends the callback; a full channel fails the send.
            channel.trySend(owner.resolveTrack(newState.track))
        }
    }
}
