package com.dranovel.nomadmusix.musicplayer

import app.equalizer.EqualizerSettings

/**
 * The player's settings: repeat mode, shuffle, speed and equalizer. The active device is activated
 * with them and told again whenever they change (MusicPlayer.setDevice).
 */
data class PlayerSettings(
  @JvmField val repeatMode: PlaybackMode.RepeatMode = PlaybackMode.RepeatMode.Disabled,
  @JvmField val shuffle: Boolean = false,
  val speed: Float = 1f,
  @JvmField val equalizerSettings: EqualizerSettings = EqualizerSettings(),
) : PlayerDevice, PlaybackMode {
  @JvmField val shuffleEnabled: Boolean = shuffle
  @JvmField val playbackSpeed: Float = speed
  @JvmField val audioSettings: EqualizerSettings = equalizerSettings
}

/** The settings a device is activated with, under the names the device files use. */
typealias PlaybackOptions = PlayerSettings
typealias PlayerOptions = PlayerSettings
