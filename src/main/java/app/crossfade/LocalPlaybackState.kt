package app.crossfade

import app.modules.ErrorKind
import app.modules.PlayerState
import app.ui.misc.NextItemState
import com.dranovel.nomadmusix.musicplayer.PlaybackState

/**
 * The local device's playback state, from its ExoPlayer: playerState is ExoPlayer's state (1 idle,
 * 2 buffering, 3 ready, 4 ended), nextQueueItem what the device has queued after the current item.
 */
data class LocalPlaybackState(
  val error: ErrorKind? = null,
  val durationMillis: Long = -1L,
  val speed: Float = 1f,
  val positionMillis: Long = 0L,
  val positionUpdateTime: Long = 0L,
  val nextQueueItem: NextItemState = NextItemState.NoItem,
  val playWhenReady: Boolean = false,
  val playbackSuppressionReason: Int = 0,
  val playerState: Int = 1,
) : PlaybackState {
  override fun durationMillis(): Long = durationMillis
  override fun positionMillis(): Long = positionMillis
  override fun positionUpdateTime(): Long = positionUpdateTime
  override fun speed(): Float = speed
  override fun error(): ErrorKind? = error
  override fun isPlaying(): Boolean = PlaybackState.PlaybackStateHelper.isPlaying(this)
  override fun estimatePosition(now: Long): Long = PlaybackState.PlaybackStateHelper.estimatePosition(this, now)

  /**
   * An error wins; idle reads as ready (nothing loaded), buffering and ready read as buffering or
   * playing while playing is wanted; the end counts as the end only when nothing follows.
   */
  override fun playbackState(): PlayerState = when {
    error != null -> PlayerState.Error
    playerState == 1 -> PlayerState.ReadyOrPaused
    playerState == 2 -> if (playWhenReady) PlayerState.Buffering else PlayerState.ReadyOrPaused
    playerState == 3 -> when {
      !playWhenReady -> PlayerState.ReadyOrPaused
      playbackSuppressionReason == 0 -> PlayerState.Playing
      else -> PlayerState.Buffering
    }
    playerState == 4 -> if (nextQueueItem.isEnded()) PlayerState.Ended else PlayerState.Buffering
    else -> PlayerState.Error
  }
}

/** A counter the local device numbers its media ids with. */
class LongCounter {
  var value: Long = 0L
}
