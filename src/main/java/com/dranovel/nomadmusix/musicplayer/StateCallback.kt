package com.dranovel.nomadmusix.musicplayer

/** The player's transport commands, which the player base declares and the player implements. */
interface StateCallback : PlaybackMode {
  fun play()
  fun pause()
  fun stop()
  fun skipNext()
  fun skipPrevious()
}
