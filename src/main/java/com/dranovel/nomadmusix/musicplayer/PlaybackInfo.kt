package com.dranovel.nomadmusix.musicplayer

import android.os.SystemClock
import app.modules.ErrorKind

/**
 * What the active device reports about the current item: its state, the position at
 * [positionUpdateTime] (elapsedRealtime), the duration (-1 unknown), the speed and an error.
 */
data class PlaybackInfo(
  val status: app.modules.PlayerState = app.modules.PlayerState.ReadyOrPaused,
  val positionMs: Long = 0L,
  val durationMs: Long = -1L,
  val speed: Float = 1f,
  val positionUpdateTime: Long = 0L,
  val error: ErrorKind? = null,
) {
  /** The position now, moved on from the last report while playing. */
  fun estimatePosition(now: Long): Long {
    if (status != app.modules.PlayerState.Playing) return positionMs
    val pos = positionMs + ((now - positionUpdateTime) * speed).toLong()
    return if (durationMs > 0) pos.coerceIn(0L, durationMs) else pos.coerceAtLeast(0L)
  }

  /** The duration (-1 unknown), under the short name the player screen's duration reads it by. */
  fun k(): Long = durationMs

  /** When the position was reported (elapsedRealtime); a new report changes it. */
  fun timestamp(): Long = positionUpdateTime

  /** Position helpers under the name the lyrics page reads them by. */
  object PositionUtils {
    /** The position of [position] now, moved on from its report while playing. */
    @JvmStatic
    fun currentPosition(position: PlaybackInfo): Long = position.estimatePosition(SystemClock.elapsedRealtime())
  }
}
