/*
 * Builds a flow of the playback queue: sends the current queue, registers a QueueStateListener on
 * playbackBridge, then suspends until the flow closes and runs the removal action.
 */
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
    val listener = QueueStateListener(this)
    playbackBridge.addObserver(listener)

    // awaitClose keeps callbackFlow's producer alive while collected, and its block runs only once
    // the channel closes or the collector cancels.
    @Suppress("UNCHECKED_CAST")
    awaitClose(ListenerRemovalAction(this@queueFlow, listener) as () -> Unit)
}
