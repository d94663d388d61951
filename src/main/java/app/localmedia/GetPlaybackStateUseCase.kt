package app.localmedia

import alralio.PlayingQueueRepository
import alralio.PlayingQueueState

/**
 * The saved playback state: the playing queue as the queue store (alralio) kept it, the entry
 * being played and the position in it (-1 when none was saved).
 */
class GetPlaybackStateUseCase(@JvmField val repository: PlayingQueueRepository) {
  suspend operator fun invoke(): PlayingQueueState = PlayingQueueState(
    repository.getQueue(),
    repository.currentItemId ?: -1L,
    repository.playbackPositionMillis ?: -1L,
  )
}
