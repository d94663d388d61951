package app.playback.flows

import app.mediadatabase.TrackItem
import app.playback.PlaybackController
import app.result.ResultOk
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

fun UpdatedTracksFromQueueUseCase.updatedTracksFlow(): Flow<Map<Long, TrackItem>?> = callbackFlow {
    // Emite o mapa da fila atual antes de observar mudanças
    send(buildUpdateMap(playbackBridge.getQueue()))
    val listener = object : PlaybackController.StateObserver {
        override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
            // This is an identity check, so every new queue instance rebuilds the map.
            if (oldState.queue !== newState.queue) {
                trySend(buildUpdateMap(newState.queue))
            }
        }
    }
    playbackBridge.addObserver(listener)

    // The collect below keeps the producer suspended, so the listener is removed here when the
    // flow closes.
    invokeOnClose {
        playbackBridge.removeObserver(listener)
    }

    // Recalcula o mapa quando o banco de mídia informa um resultado
    mediaDatabase.observeResults()
        .distinctUntilChanged()
        .filter { it is ResultOk<*, *> }
        .collect {
            // trySend fails instead of waiting when the buffer is full, so this map is dropped.
            trySend(buildUpdateMap(playbackBridge.getQueue()))
        }
}
