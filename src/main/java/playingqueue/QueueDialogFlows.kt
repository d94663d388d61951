package playingqueue

import app.mediadatabase.TrackItem
import app.playback.flows.QueueFlowBuilderUseCase
import app.playback.flows.UpdatedTracksFromQueueUseCase
import app.playback.flows.queueFlow
import app.queue.PlayingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The playing queue now and at each change (the queue sheet's list). */
operator fun QueueFlowBuilderUseCase.invoke(): Flow<PlayingQueue> = queueFlow().filterNotNull()

/** For each queue, the queued tracks whose stored copy is newer, by track id (read off the main thread). */
operator fun UpdatedTracksFromQueueUseCase.invoke(): Flow<Map<Long, TrackItem>> =
    QueueFlowBuilderUseCase(playbackBridge).queueFlow().filterNotNull()
        .map { buildUpdateMap(it) as Map<Long, TrackItem> }
        .flowOn(Dispatchers.IO)
