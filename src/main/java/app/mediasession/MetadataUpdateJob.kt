package app.mediasession

import app.mediadatabase.Track

/**
 * Use this to update the media metadata
 */
internal class MetadataUpdateJob(
    val controller: MediaSessionController,
    val track: Track?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the session controller launches it in (the third argument is unused). */
    constructor(track: Track?, controller: MediaSessionController, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(controller, track)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        controller.mediaMetadataHelper.updateMetadata(controller.mediaSession, track)
        // Pending callbacks run only after the session holds the new metadata.
        (controller.pendingState as Iterable<*>).forEach { (it as MediaSessionController.DoneCallback).onDone() }
    }
}
