package app.modules

import alralio.PlayingQueueRepository
import alralio.PlayingQueueState
import app.queue.PlayingQueue

/**
 * The saved queue with its playing entry id and position, or null when no queue was saved. The
 * store's Java members take the caller's continuation, so Kotlin suspends on them.
 */
suspend fun PlayingQueueRepository.loadState(): PlayingQueueState? {
  val queue: PlayingQueue = getQueue() ?: return null
  return PlayingQueueState(queue, currentItemId ?: -1L, playbackPositionMillis ?: 0L)
}

/** The store the service saves the queue in: the repository itself. */
val PlayingQueueRepository.store: PlayingQueueRepository get() = this

/** Saves [queue] as the playing queue. */
suspend fun PlayingQueueRepository.save(queue: PlayingQueue) {
  saveQueue(queue)
}
