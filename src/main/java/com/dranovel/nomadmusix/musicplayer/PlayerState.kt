package com.dranovel.nomadmusix.musicplayer

import app.mediadatabase.Track
import app.modules.DeviceAttributes
import app.modules.PlaybackStatus
import app.modules.PlayerStatus
import app.queue.PlayingQueue
import app.queue.QueueEntry

/**
 * A snapshot of the player: the active device's playback id, the queue, the current entry, the
 * requested play state, the player status, the active device's attributes, what the device reports
 * and the settings. Java callers copy it with copy$default over the first seven fields.
 */
data class PlayerState(
  @JvmField val playbackId: Long = -1L,
  @JvmField val queue: PlayingQueue = PlayingQueue(),
  @JvmField val queueItem: QueueEntry? = null,
  @JvmField val playState: PlaybackStatus = PlaybackStatus.Ready,
  @JvmField val status: PlayerStatus = PlayerStatus.Idle,
  @JvmField val deviceInfo: DeviceAttributes = DeviceAttributes(0),
  @JvmField val playbackInfo: PlaybackInfo = PlaybackInfo(),
  @JvmField val settings: PlayerSettings = PlayerSettings(),
) {
  /** The initial state; the Int is ignored. */
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

  // The same values under the names callers read them by.
  @JvmField val currentItem: QueueEntry? = queueItem
  @JvmField val currentEntry: QueueEntry? = queueItem
  @JvmField val device: PlayerSettings = settings
  @JvmField val playbackMode: PlayerSettings = settings
  @JvmField val speedState: PlayerSettings = settings
  @JvmField val playbackState: PlaybackInfo = playbackInfo
  /** What the device reports, under the name the player screen's duration reads it by. */
  @JvmField val player: PlaybackInfo = playbackInfo
  /** Repeat mode and shuffle, under the name the player screen reads them by. */
  @JvmField val modes: PlayerSettings = settings

  val current: QueueEntry? get() = queueItem
  val playerSettings: PlayerSettings get() = settings
  val track: Track? get() = queueItem?.track
  /** What the device reports (playbackInfo), under the name the lyrics page reads it by. */
  val position: PlaybackInfo get() = playbackInfo

  fun getCurrentTrack(): Track? = queueItem?.track

  /** True while playing is requested and the device has not failed. */
  fun isPlaying(): Boolean = playState == PlaybackStatus.Playing && playbackInfo.error == null

  /** Whether the play/pause buttons show pause: playing is requested (buffering included). */
  fun isPlayingOrBuffering(): Boolean = isPlaying()

  /** isPlaying() as a property, for the Kotlin callers that read it so. */
  @get:JvmName("isPlayingNow")
  val isPlaying: Boolean get() = isPlaying()

  /** True while an item is open on a device that has not failed. */
  fun isPlayable(): Boolean =
    queueItem != null && status == PlayerStatus.Ready && playbackInfo.status != app.modules.PlayerState.Error

  companion object {
    /**
     * The copy Java callers make: each set bit of [mask] keeps that field (1 playbackId, 2 queue,
     * 4 queueItem, 8 playState, 16 status, 32 deviceInfo, 64 playbackInfo).
     */
    @JvmStatic
    fun `copy$default`(
      state: PlayerState, playbackId: Long, queue: PlayingQueue?, queueItem: QueueEntry?,
      playState: PlaybackStatus?, status: PlayerStatus?, deviceInfo: DeviceAttributes?,
      playbackInfo: PlaybackInfo?, mask: Int,
    ): PlayerState = state.copy(
      playbackId = if (mask and 1 != 0) state.playbackId else playbackId,
      queue = if (mask and 2 != 0) state.queue else queue!!,
      queueItem = if (mask and 4 != 0) state.queueItem else queueItem,
      playState = if (mask and 8 != 0) state.playState else playState!!,
      status = if (mask and 16 != 0) state.status else status!!,
      deviceInfo = if (mask and 32 != 0) state.deviceInfo else deviceInfo!!,
      playbackInfo = if (mask and 64 != 0) state.playbackInfo else playbackInfo!!,
    )
  }
}
