package app.modules

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import kotlinx.coroutines.delay

internal class AutoSavingJob(private val service: MusicPlayerService) {
    suspend fun invokeSuspend() {
        // The first request comes five seconds after start, not right away.
        delay(5000L)
        // Requests a save of the playing item every five seconds.
        while (true) {
            service.playingItemSaveRequests.tryEmit(Unit)
            delay(5000L)
        }
    }
}
