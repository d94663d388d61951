/*
 * Saves the playing item when save requests arrive, sampling them every 50 ms so a burst causes
 * one save.
 */
package app.modules

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import kotlinx.coroutines.flow.sample

internal class PlayingItemSavingJob(private val service: MusicPlayerService) {
    suspend fun invokeSuspend() {
        service.playingItemSaveRequests.sample(50L).collect {
            MusicPlayerService.savePlayingItem(service)
        }
    }
}
