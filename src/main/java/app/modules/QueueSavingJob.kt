package app.modules

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import kotlinx.coroutines.flow.sample

internal class QueueSavingJob(private val service: MusicPlayerService) {
    suspend fun invokeSuspend() {
        service.queueSaveRequests.sample(50L).collect {
            val repository = service.playingQueueRepository.value
            // The queue is read when the save runs, so requests dropped by sampling lose nothing.
            val queue = service.musicPlayer.playerState().queue
            repository.store.save(queue)
            // The playing item is stored again once the queue has been written.
            MusicPlayerService.savePlayingItem(service)
        }
    }
}
