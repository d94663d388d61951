/*
 * Adds one to the stored play count of the given track, through the local media source the service
 * holds.
 */
package app.modules

import app.localmedia.LocalMediaSource
import app.mediadatabase.Track
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService

internal class LogPlayingTrackJob(private val service: MusicPlayerService, private val progressSource: Track) {
    suspend fun invokeSuspend() {
        val controller = service.localMediaSource.value as LocalMediaSource
        controller.source.increasePlayCount(progressSource.id, 1)
    }
}
