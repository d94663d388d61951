/*
 * Restores the saved playing queue into the music player, or warms the player up when nothing was
 * saved. The whole saved queue is enqueued, then the saved item is opened at its saved position.
 * If no queued item has the saved id, the first item opens at position zero.
 */
package app.modules

import app.player.PlaybackEvent
import app.queue.QueueEditorFactory
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService

suspend fun loadPlayingQueue(service: MusicPlayerService) {
    val savedState = service.playingQueueRepository.value.loadState()
    val savedQueue = savedState?.queue ?: QueueEditorFactory.emptyQueue.value
    // The null check also smart-casts savedState to non-null inside the else branch.
    if (savedQueue.isEmpty() || savedState == null) {
        service.logger.info("no savedQueue, warmup musicPlayer")
        service.musicPlayer.enqueueAction(PlaybackEvent.Warmup.INSTANCE)
    } else {
        val playingItemId = savedState.playingItemId
        val playbackPositionMillis = savedState.playbackPositionMillis
        service.logger.info(
            "savedQueue: ${savedQueue.size} items / " +
                    "itemId: ${playingItemId} / " +
                    "playbackPositionMillis: ${playbackPositionMillis}"
        )

        with(service.musicPlayer) {
            enqueueQueue(savedQueue)
            val index = savedQueue.indexOfFirst { it.id == playingItemId }
            if (index >= 0) {
                requestOpen(playbackPositionMillis, index, false)
            } else {
                requestOpen(0, 0, false)
            }
        }
    }
}
