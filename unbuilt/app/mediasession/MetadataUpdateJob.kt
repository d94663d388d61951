package app.mediasession

import app.mediadatabase.Track

/**
 * Use this to update the media metadata
 */
internal class MetadataUpdateJob(
    val controller: MediaSessionController,
    val track: Track,
) {
    suspend fun update() {
        controller.mediaMetadataHelper.updateMetadata(controller.mediaSession, track)
        // Pending callbacks run only after the session holds the new metadata.
        controller.pendingState.forEach { it.onDone() }
    }
}
