package app.localmedia

import app.mediadatabase.MediaDatabase
import app.mediadatabase.Track
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** One track of the library, live: Idle, then the track (null when gone) after every change. */
class GetLocalTrackUseCase(@JvmField val database: MediaDatabase) {
  operator fun invoke(trackId: Long): Flow<Result<Track?, Throwable>> =
    channelFlow { TrackFlowBuilderInvoke(this@GetLocalTrackUseCase, trackId).invoke(this) }
}
