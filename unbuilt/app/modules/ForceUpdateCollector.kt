/*
 * Flow collector that ignores the emitted value and uses each emission only as a signal to refresh
 * the notification and media session from their current state. The two refreshes sit in separate
 * try blocks. A failure in the notification update is logged and does not stop the media session
 * update.
 */
package app.modules

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.notification.ControlPlayingStateReducer

class ForceUpdateCollector<T>(private val service: MusicPlayerService) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            service.notificationController.apply {
                updateState(ControlPlayingStateReducer(state.playing))
                loadAlbumArt(state.albumArt)
            }
        } catch (err: Throwable) {
            service.logger.error(err, "Failed to force update notification")
        }
        try {
            service.mediaSessionController.apply {
                // Rebuild the custom actions and push the current playback state again.
                addToFavoritesAction = createAddToFavoritesAction()
                removeFromFavoritesAction = createRemoveFromFavoritesAction()
                closeAction = createCloseAction()

                pushPlaybackState(internalState)

                service.mediaSessionController.let {
                    val track = it.dataProvider.currentState().track
                    // Cancelling the previous job before launching leaves a single metadata update
                    // running, for the current track.
                    it.favoriteJob?.cancel()
                    it.favoriteJob = it.scope.launch { it.updateMetadata(track, this) }
                }
            }

        } catch (err: Throwable) {
            service.logger.error(err, "Failed to force update media session")
        }
    }
}
