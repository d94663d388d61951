package app.crossfade

import com.google.android.exoplayer2.C

/**
 * Takes the local device's progress from its player: [position] at [realTime] (elapsedRealtime),
 * the speed, duration, play-when-ready, state and suppression. [stableOnly] marks a report made
 * right after a seek or stop, whose position is exact.
 */
class PositionReport(
  private val stableOnly: Boolean,
  private val position: Long,
  private val owner: LocalPlayback,
  private val realTime: Long,
) : (LocalPlaybackState) -> LocalPlaybackState {
  override fun invoke(state: LocalPlaybackState): LocalPlaybackState {
    val player = owner.player ?: return state
    val duration = player.duration
    return state.copy(
      positionMillis = position,
      positionUpdateTime = realTime,
      speed = player.playbackParameters.speed,
      durationMillis = if (duration == C.TIME_UNSET) state.durationMillis else duration,
      playWhenReady = player.playWhenReady,
      playerState = player.playbackState,
      playbackSuppressionReason = player.playbackSuppressionReason,
    )
  }

  override fun toString(): String = "PositionReport(stableOnly=$stableOnly, position=$position)"
}
