package app.main

import app.mediadatabase.Track
import app.playback.PlaybackController
import app.queue.QueueEditorFactory

/**
 * Adds tracks to the end of the playing queue (the player menu's enqueue, ActionDispatchFunction);
 * [onDone] runs after the player has the new queue.
 */
class QueueController(private val playbackBridge: () -> PlaybackController) {
    fun enqueue(tracks: List<Track>, onDone: Runnable?) {
        val bridge = playbackBridge()
        val queue = QueueEditorFactory.create(bridge.queue)
        queue.appendTracks(tracks)
        bridge.setQueue(queue)
        onDone?.run()
    }
}
