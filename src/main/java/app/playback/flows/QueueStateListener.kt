package app.playback.flows

import app.playback.PlaybackController
import app.queue.PlayingQueue
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlinx.coroutines.channels.SendChannel

/** The queue flow's observer: a new queue goes to the flow. */
class QueueStateListener(private val channel: SendChannel<PlayingQueue?>) : PlaybackController.StateObserver {
    override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
        // This is an identity check, so a new queue instance emits even when its contents are
        // equal.
        if (oldState.queue !== newState.queue) {
            channel.trySend(newState.queue)
        }
    }
}
