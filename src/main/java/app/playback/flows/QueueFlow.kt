package app.playback.flows

import app.playback.PlaybackController
import app.queue.PlayingQueue
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun QueueFlowBuilderUseCase.queueFlow(): Flow<PlayingQueue?> = callbackFlow {
    // Emite a fila atual antes de observar mudanças
    send(playbackBridge.getQueue())
    val listener = object : PlaybackController.StateObserver {
        override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
            // This is an identity check, so a new queue instance emits even when its contents are
            // equal.
            if (oldState.queue !== newState.queue) {
                trySend(newState.queue)
            }
        }
    }
    playbackBridge.addObserver(listener)

    // The flow stays open until cancelled, then the listener is removed.
    awaitClose {
        playbackBridge.removeObserver(listener)
    }
}
