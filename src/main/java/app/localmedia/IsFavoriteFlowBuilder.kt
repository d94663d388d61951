package app.localmedia

import app.mediadatabase.MediaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** Whether a track is a favourite, live: the current state, then each change of it. */
class IsFavoriteFlowBuilder(@JvmField val repository: MediaRepository) {
  fun execute(trackId: Long): Flow<Boolean> =
    channelFlow { FavoriteFlowBuilder(this@IsFavoriteFlowBuilder, trackId).invoke(this) }

  operator fun invoke(trackId: Long): Flow<Boolean> = execute(trackId)
}
