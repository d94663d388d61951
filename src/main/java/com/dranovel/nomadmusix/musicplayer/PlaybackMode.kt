package com.dranovel.nomadmusix.musicplayer

/**
 * Repeat and shuffle settings of the player; its RepeatMode is the one enum every caller names
 * (PlayerSettings.RepeatMode, StateCallback.RepeatMode from Java through this interface).
 */
interface PlaybackMode {
  enum class RepeatMode { Disabled, All, OneTrack }
}
