package app.ui.misc

import app.queue.QueueEntry
import com.dranovel.nomadmusix.musicplayer.PlaybackOptions
import com.dranovel.nomadmusix.musicplayer.PlaybackState

/**
 * A playback device that runs in a bound service (the cast device): the device's commands under
 * the names the service proxy gives them, each mapped from the player's command of the device base.
 */
abstract class ServiceProxy<T : PlaybackState>(
  deviceId: String,
  initialPlaybackState: T,
  supportsSpeed: Boolean,
) : PlaybackDevice<T>(deviceId, initialPlaybackState, supportsSpeed) {

  /** Starts playing the open item; [newPlaybackId] starts a new playback. */
  abstract fun setShuffle(shuffle: Boolean)

  abstract fun setOptions(options: PlaybackOptions)

  /** Opens [queueItem] at [cursor] (ms), playing at once when [play]. */
  abstract fun insertQueueItem(queueItem: QueueEntry, play: Boolean, cursor: Long)

  /** Prepares [item] to follow the open one. */
  abstract fun setCurrentItem(item: QueueEntry)

  /** Activation: binds the service and waits until it is connected; the base records the id. */
  open suspend fun awaitConnectedAndPrepare(positionMs: Long, options: PlaybackOptions) {
    super.activate(positionMs, options)
  }

  final override fun play(newPlaybackId: Boolean) = setShuffle(newPlaybackId)

  final override fun applyOptions(options: PlaybackOptions) = setOptions(options)

  final override fun openItem(queueItem: QueueEntry, playWhenReady: Boolean, position: Long) =
    insertQueueItem(queueItem, playWhenReady, position)

  /** Nothing following (null) is not passed on: the service keeps what it had prepared. */
  final override fun prepareNext(queueItem: QueueEntry?) {
    if (queueItem != null) setCurrentItem(queueItem)
  }

  final override suspend fun activate(activationId: Long, options: PlaybackOptions) =
    awaitConnectedAndPrepare(activationId, options)
}
