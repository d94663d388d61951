package com.dranovel.nomadmusix.musicplayer

/**
 * Repeat and shuffle settings of the player; its RepeatMode is the one enum every caller names
 * (PlayerSettings.RepeatMode, StateCallback.RepeatMode from Java through this interface).
 */
interface PlaybackMode {
  /** value: the number the widget state stores (-1 disabled, 1 one track, else all). */
  enum class RepeatMode(@JvmField val value: Int) { Disabled(-1), All(0), OneTrack(1) }
}
