package app.main

import app.playback.queue.QueueEditorFactory
import app.coroutines.LogRoot

class AppendAndOpenTrackJob(
    private val viewModel: MainViewModel,
    private val trackId: Long
) {
    suspend fun run() {
        // When no track has this id, nothing is queued and only the log line runs.
        viewModel.getTrackUseCase.repository.getTrack(trackId)?.let { track ->
            val sources = listOf(track)
            val queue = QueueEditorFactory.create(viewModel.appendAndOpenTrackUseCase.playbackBridge.getQueue())
            queue.appendTracks(sources)
            if (!queue.isEmpty()) {
                // indexOfFirst returns -1 when no item matches, so playback then starts at index
                // 0.
                val startIndex = queue.indexOfFirst { it.track.id == trackId }.coerceAtLeast(0)
                viewModel.appendAndOpenTrackUseCase.playbackBridge.openWithQueue(queue, startIndex, true, null)
            }
        } ?: LogRoot.log("Failed to get track: $trackId")
    }
}
