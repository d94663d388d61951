package app.playback.flows

import app.mediadatabase.Track
import app.playback.PlaybackController
import app.result.ResultOk
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

fun PlayingTrackFlowBuilderUseCase.playingTrackFlow(): Flow<Track?> = callbackFlow {
    // Emite a faixa atual antes de observar mudanças
    send(resolveTrack(playbackBridge.getState().track))

    val listener = PlayingTrackStateListener(this@playingTrackFlow, this)

    playbackBridge.addObserver(listener)

    // This uses invokeOnClose rather than awaitClose because the collect below keeps the producer
    // suspended until the flow is cancelled.
    @Suppress("UNCHECKED_CAST")
    invokeOnClose(ErrorListenerRemover(this@playingTrackFlow, listener) as (Throwable?) -> Unit)

    // Reenvia a faixa atual quando o banco de mídia informa um resultado
    mediaDatabase.observeResults().distinctUntilChanged().collect {
        if (it is ResultOk<*, *>) {
            send(resolveTrack(playbackBridge.getState().track))
        }
    }
}
