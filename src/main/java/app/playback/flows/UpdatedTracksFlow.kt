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
    val listener = UpdatedTracksStateListener(this@updatedTracksFlow, this)
    playbackBridge.addObserver(listener)

    // The collect below keeps the producer suspended, so the listener is removed here when the
    // flow closes.
    @Suppress("UNCHECKED_CAST")
    invokeOnClose(ObserverRemoverOnError(this@updatedTracksFlow, listener) as (Throwable?) -> Unit)

    // Recalcula o mapa quando o banco de mídia informa um resultado
    mediaDatabase.observeResults()
        .distinctUntilChanged()
        .filter { it is ResultOk<*, *> }
        .collect {
            // send waits while the buffer is full, so this map is delivered.
            send(buildUpdateMap(playbackBridge.getQueue()))
        }
}
