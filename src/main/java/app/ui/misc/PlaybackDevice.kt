package app.ui.misc

import android.os.Handler
import android.os.Looper
import app.logging.LogRoot
import app.logging.forest.tagged
import app.modules.DeviceAttributes
import app.player.MusicPlayer
import app.player.SnowflakeIdGenerator
import app.queue.QueueEntry
import com.dranovel.nomadmusix.musicplayer.PlaybackOptions
import com.dranovel.nomadmusix.musicplayer.PlaybackState
import com.dranovel.nomadmusix.musicplayer.PlayerDevice
import com.dranovel.nomadmusix.musicplayer.PlayerSettings

/**
 * Base of the playback devices: holds the device state, tells the listeners of every change with
 * the id the device was activated with, and maps the player's commands onto the device's own.
 * Everything runs on the main thread.
 */
abstract class PlaybackDevice<T : PlaybackState>(
  deviceId: String,
  initialPlaybackState: T,
  supportsSpeed: Boolean,
) : MusicPlayer<T> {
  private val baseLog = LogRoot.tagged("PlaybackDevice($deviceId)")
  private val deviceInfo = DeviceAttributes(deviceId, supportsSpeed)
  private val initialState = StateHolder(playbackState = initialPlaybackState)
  private val mainHandler = Handler(Looper.getMainLooper())
  /** The listeners told of every change (added and removed through add/removeListener). */
  var listeners: Set<MusicPlayer.DeviceListener> = emptySet()
    private set

  /** The id passed to the last activate; -1 while inactive. */
  var activationId = -1L
    private set
  val isActive: Boolean get() = activationId != -1L

  val state: StateHolder<T>
    @JvmName("deviceState") get() = currentState
  private var currentState: StateHolder<T> = initialState

  override fun getState(): StateHolder<T> = currentState
  override fun getPlaybackId(): Long = currentState.playbackId
  override fun getDeviceInfo(): DeviceAttributes = deviceInfo

  // --- the device's own commands -------------------------------------------------------------

  /** Starts playing the open item; [newPlaybackId] starts a new playback (a new playback id). */
  abstract fun play(newPlaybackId: Boolean)
  abstract fun seekTo(position: Long)
  abstract fun applyOptions(options: PlaybackOptions)
  abstract fun openItem(queueItem: QueueEntry, playWhenReady: Boolean, position: Long)

  /** Prepares what follows the open item: [queueItem], or nothing when null. */
  abstract fun prepareNext(queueItem: QueueEntry?)

  /** Activation: the device gets its resources and the settings; the base records the id. */
  open suspend fun activate(activationId: Long, options: PlaybackOptions) {
    this.activationId = activationId
  }

  /** Releases what activate took and forgets the open item. */
  override fun deactivate() {
    activationId = -1L
    mainHandler.removeCallbacksAndMessages(null)
  }

  // --- MusicPlayer ---------------------------------------------------------------------------

  override fun warmup() {}

  override fun setDevice(targetDevice: PlayerDevice) {
    if (isActive) applyOptions(targetDevice as PlayerSettings)
  }

  override suspend fun activateDevice(playbackId: Long, device: PlayerDevice): Any? {
    activate(playbackId, device as PlayerSettings)
    return Unit
  }

  override fun openTrack(item: QueueEntry, startPlaying: Boolean, positionMs: Long) {
    openItem(item, startPlaying, positionMs)
  }

  override fun setAutoPlay(autoPlay: Boolean) = play(autoPlay)

  override fun setPosition(positionMs: Long) = seekTo(positionMs)

  override fun setTrack(item: QueueEntry?) = prepareNext(item)

  @Synchronized
  override fun addListener(listener: MusicPlayer.DeviceListener) {
    listeners = listeners + listener
  }

  @Synchronized
  override fun removeListener(listener: MusicPlayer.DeviceListener) {
    listeners = listeners - listener
  }

  // --- for the devices and their tasks -------------------------------------------------------

  /** Applies [reducer] to the device state and tells the listeners when it changed. */
  fun dispatch(reducer: (StateHolder<T>) -> StateHolder<T>) {
    val old = currentState
    val new = reducer(old)
    if (new == old) return
    currentState = new
    if (!isActive) return
    val id = activationId
    for (listener in listeners) listener.onDeviceStateChanged(id, new, old)
  }

  /** Applies [reducer] to the playback state (a Java reducer is typed loosely: it returns a T). */
  @Suppress("UNCHECKED_CAST")
  fun updatePlayback(reducer: (T) -> Any?) = dispatch { it.copy(playbackState = reducer(it.playbackState) as T) }

  /** Sets the open queue entry. */
  fun setQueueItem(queueItem: QueueEntry?) = dispatch { it.copy(queueItem = queueItem) }

  /** Starts a new playback: a fresh playback id from [generator]. */
  fun renewPlaybackId(generator: SnowflakeIdGenerator) = dispatch { it.copy(playbackId = generator.nextId()) }

  /** No playback goes on (an item opened paused): the playback id is none (-1). */
  fun clearPlaybackId() = dispatch { it.copy(playbackId = -1L) }

  /** Puts the device state back to the initial one. */
  fun resetState() = dispatch { initialState }

  fun notifyTrackEnded() {
    val id = activationId
    if (id != -1L) for (listener in listeners) listener.onTrackEnded(id)
  }

  fun notifyAudioFocusLost() {
    val id = activationId
    if (id != -1L) for (listener in listeners) listener.onAudioFocusLost(id)
  }

  /** Runs [task] now on the main thread (posted there when called from another one). */
  fun submit(task: () -> Any?) {
    val run = Runnable {
      try {
        task()
      } catch (e: Exception) {
        baseLog.error(e, "task failed")
      }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) run.run() else mainHandler.post(run)
  }
}
