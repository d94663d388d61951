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

    val listener = object : PlaybackController.StateObserver {
        override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
            // Tracks are compared by equality, so a new but equal track emits nothing.
            if (oldState.track != newState.track) {
                // trySend never suspends the callback; a full channel fails the send.
                trySend(resolveTrack(newState.track))
            }
        }
    }

    playbackBridge.addObserver(listener)

    // This uses invokeOnClose rather than awaitClose because the collect below keeps the producer
    // suspended until the flow is cancelled.
    invokeOnClose {
        playbackBridge.removeObserver(listener)
    }

    // Reenvia a faixa atual quando o banco de mídia informa um resultado
    mediaDatabase.observeResults().distinctUntilChanged().collect {
        if (it is ResultOk<*, *>) {
            send(resolveTrack(playbackBridge.getState().track))
        }
    }
}
