package app.main

import app.playback.queue.QueueEditorFactory
import app.coroutines.LogRoot
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Plays the track with trackId from the playing queue, appending it first: the coroutine a
 * search result's track row launches (the completion is Kotlin's own and unused here).
 */
class AppendAndOpenTrackJob(
    private val viewModel: MainViewModel,
    private val trackId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
