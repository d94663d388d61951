/*
 * Plays the local queue through two CrossfadeExoPlayer instances: crossfadePlayer is the one heard
 * and controlled, holding the audio focus and the listener, while nextPlayer waits to take over.
 * prepareNext records the following item in the device state, and updatePlayerCrossfadeWatcher
 * then runs a CrossfadeRefreshCoroutine while playback runs with such an item and a non-zero
 * crossfade length. When that coroutine reaches the crossfade position, crossfade swaps the two
 * players, opens the item on the new current one and runs the fade-in and fade-out coroutines side
 * by side. Seeking, pausing, stopping and opening an item reset nextPlayer, and state changes go
 * back through dispatch, submit and updatePlayback.
 */
package app.crossfade

import android.os.Looper
import android.os.SystemClock
import androidx.core.math.MathUtils
import app.logging.forest.tagged
import app.player.SnowflakeIdGenerator as PlaybackIdManager
import app.queue.QueueEntry
import app.mediadatabase.TrackItem
import app.ui.misc.PlaybackDevice as BasePlayer
import app.ui.misc.NextItemState as NextQueueItemState
import app.ui.misc.PlaybackStateChanged as StateChanged
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackParameters
import s4.J0_2
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.dranovel.nomadmusix.musicplayer.PlayerOptions
import kotlin.random.Random
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CrossfadeLocalPlayer(
  private val service: MusicPlayerService,
  @JvmField val playbackIdManager: PlaybackIdManager,
  private var crossfadeDurationSec: Int,
) : BasePlayer<CrossfadePlaybackState>(
  deviceId = "local_crossfade",
  initialPlaybackState = CrossfadePlaybackState(),
  supportsSpeed = true,
) {
  /**
   * Coroutines launched here run on the main thread, the same looper createPlayer gives both
   * players.
   */
  private val scope = MainScope()

  /**
   * The random number in the tag tells instances apart in the log.
   */
  @JvmField val logger = Timber.Forest.tagged("CrossfadeLocalDevice(${Random.nextInt(100)})")

  /**
   * The player that is heard and controlled; null before activate and after deactivate.
   */
  @JvmField var crossfadePlayer: CrossfadeExoPlayer? = null
  /**
   * The spare player; it trades places with crossfadePlayer on each crossfade.
   */
  @JvmField var nextPlayer: CrossfadeExoPlayer? = null

  @JvmField val playerFactory = lazy { U4.C_2.b_2(service, extractorsFactory) }

  /**
   * The refresh coroutine hands its crossfade length in milliseconds to this listener, which
   * starts the crossfade.
   */
  private val watcher = CrossfadeWatcher(scope) { crossfade(it) }

  private val playerListener = PlayerListener(this)

  override fun prepareNext(queueItem: QueueEntry?) {
    // Copies the current playback state with the next item marked Prepared, even when queueItem is
    // null; the other arguments are passed as they stand.
    val currState = CrossfadePlaybackState.copyWith(state.playbackState, null, 0L, 0f, 0L, 0L,
      NextQueueItemState.Prepared(queueItem), false, 0, 0, 511 - 32
    )
    // Dispatching only on a real change keeps a repeated item from sending an event.
    if (state.playbackState != currState) {
      dispatch(StateChanged(currState))
    }
    // Whether an item follows is part of the watcher's key, so the watcher is brought up to date
    // here.
    updatePlayerCrossfadeWatcher()
  }

  override suspend fun activate(playbackId: Long, options: PlayerOptions) {
    super.activate(playbackId, options)

    // The current player takes the audio focus and the listener but stays silent until play sets
    // playWhenReady.
    val player = createPlayer().apply {
      playWhenReady = false
      volume = 1f
      addListener(playerListener)
      setAudioAttributes(CrossfadeLocalPlayer.audioAttributes, true)
    }
    crossfadePlayer = player
    // The spare player gets no listener and no focus handling until crossfade hands both over.
    nextPlayer = createPlayer()
    // Options come after both players exist, so both get the equalizer and speed.
    applyOptions(options)
    updatePlayerCrossfadeWatcher()
  }

  override fun applyOptions(options: PlayerOptions) {
    crossfadePlayer?.audioEffect?.setEqualizerSettings(options.equalizerSettings)
    nextPlayer?.audioEffect?.setEqualizerSettings(options.equalizerSettings)

    // Speed is set only when it differs from the state's, and on both players so a crossfade keeps
    // it.
    if (state.playbackState.speed != options.playbackSpeed) {
      crossfadePlayer?.setPlaybackParameters(PlaybackParameters(options.playbackSpeed))
      nextPlayer?.setPlaybackParameters(PlaybackParameters(options.playbackSpeed))
    }
  }

  override fun seekTo(positionMillis: Long) {
    val cp = crossfadePlayer
    // When cp.j() returns false the seek is dropped and no position is reported.
    if (cp != null && !cp.j()) {
      logger.v("seekTo: failed to seek")
      return
    }
    val duration = cp?.duration ?: 1L
    // With no player the duration falls back to 1, and a negative duration only keeps the target
    // at zero or above. Example: duration 180000, request 200000, target 180000.
    val target = if (duration >= 0L) MathUtils.clamp(positionMillis, 0L, duration) else positionMillis.coerceAtLeast(0L)
    logger.d("seekTo: $positionMillis, clamped: $target")

    crossfadePlayer?.seekTo(target)
    // After a crossfade nextPlayer is the previous player still fading out, so resetting it cuts
    // that tail off instead of letting it play over the new position.
    nextPlayer?.reset()
    reportPosition(true)
  }

  override fun deactivate() {
    super.deactivate()

    crossfadePlayer?.also {
      it.removeListener(playerListener)
      it.playWhenReady = false
      it.stop()
      it.release()
    }
    crossfadePlayer = null
    nextPlayer?.also {
      it.removeListener(playerListener)
      it.playWhenReady = false
      it.stop()
      it.release()
    }
    nextPlayer = null
    // Clearing the key and job stops a refresh coroutine from calling crossfade on released
    // players, and a later update starts fresh.
    watcher.params = null
    watcher.job?.cancel()
    watcher.job = null
    submit(DeactivateTask(this))
  }

  override fun destroy() {
  }

  private fun createPlayer(): CrossfadeExoPlayer {
    return CrossfadeExoPlayer(
      J0_2.a_2(
        service,
        CrossfadeRendererFactory(service),
        extractorsFactory,
      )
        .setLooper(Looper.getMainLooper()),
      scope,
    ).apply {
      volume = 1f
      // False leaves audio focus alone; only the current player gets true.
      setAudioAttributes(CrossfadeLocalPlayer.audioAttributes, false)
    }
  }

  override fun play(newPlayback: Boolean) {
    crossfadePlayer?.playWhenReady = true
    // A new playback id is taken only for a new playback, not for a resume.
    if (newPlayback) {
      renewPlaybackId(playbackIdManager)
    }
  }

  private fun openQueueItem(
    queueItem: QueueEntry,
    play: Boolean,
    positionMillis: Long,
  ) {
    val track = queueItem.track

    logger.d(
      "openQueueItem: queueItem: %s, %s, play: %s, positionMillis: %s",
      queueItem.id,
      queueItem.track.displayName,
      play,
      positionMillis,
    )

    // Unsupported tracks throw before anything is submitted, so the device state stays as it was.
    if (track !is TrackItem) {
      throw Exception("Unsupported track: $track")
    }

    submit(
      CrossfadeActivateAction(
        play,
        this,
        queueItem,
        positionMillis,
      )
    )
  }

  /**
   * Reopens the item held in the Prepared state from position 0 with the current playWhenReady;
   * nothing happens in any other state or with no item.
   */
  fun restartCurrentItem() {
    (state.playbackState.nextQueueItemState as? NextQueueItemState.Prepared)?.let {
      val queueItem = it.queueItem
      if (queueItem != null) {
        openQueueItem(queueItem, state.playbackState.playWhenReady, 0L)
      }
    }
  }

  /**
   * The position is paired with elapsedRealtime so readers can tell how old it is; with no player
   * nothing is reported.
   */
  fun reportPosition(playing: Boolean) {
    crossfadePlayer?.let { player ->
      updatePlayback(
        PlaybackStateUpdater(
          playing,
          player.currentPosition,
          this,
          SystemClock.elapsedRealtime(),
        )
      )
    }
  }

  override fun openItem(queueItem: QueueEntry, play: Boolean, positionMillis: Long) {
    logger.d("open: track: %s", queueItem.track)
    nextPlayer?.reset()
    openQueueItem(queueItem, play, positionMillis)
  }

  override fun stop() {
    logger.d("stop")
    crossfadePlayer?.playWhenReady = false
    crossfadePlayer?.seekTo(0L)
    nextPlayer?.reset()
    reportPosition(true)
  }

  override fun pause() {
    logger.d("pause")
    crossfadePlayer?.playWhenReady = false
    nextPlayer?.reset()
    reportPosition(false)
  }

  fun setCrossfadeDuration(p: Int) {
    logger.d("setCrossfadeDuration: %s", p)

    // The value is stored even while inactive; activate builds the watcher from it later.
    crossfadeDurationSec = p
    if (isActive) {
      updatePlayerCrossfadeWatcher()
    }
  }

  /**
   * The watcher found the current track at its crossfade position, [durationMs] before its end,
   * with an item prepared next: the next player opens that item and becomes the current one (with
   * the audio focus and the listener), fading in over [durationMs], while the one it replaces fades
   * out over what is left of its track. The device's entry moves on to the item, and the player's
   * queue with it.
   */
  private fun crossfade(durationMs: Long) {
    val current = crossfadePlayer ?: return
    val next = nextPlayer ?: return
    val queueItem = state.playbackState.nextQueueItemState.queueItem ?: return
    logger.d("crossfade: %s ms to %s", durationMs, queueItem.track.displayName)
    current.removeListener(playerListener)
    current.setAudioAttributes(CrossfadeLocalPlayer.audioAttributes, false)
    // The spare player is reset and muted before it takes the item, so it starts silent and the
    // fade-in raises it.
    next.reset()
    next.volume = 0f
    next.setAudioAttributes(CrossfadeLocalPlayer.audioAttributes, true)
    next.addListener(playerListener)
    // From here play, pause, seekTo and reportPosition act on the new player; the old one is
    // reached only as nextPlayer.
    crossfadePlayer = next
    nextPlayer = current
    submit(CrossfadeActivateAction(true, this, queueItem, 0L))
    next.crossfadeJob = scope.launch { FadeInOnStartCoroutine(next, durationMs)() }
    current.crossfadeJob = scope.launch { FadeOutOnEndCoroutine(current, durationMs)() }
    // The key now holds the new player, so the watcher starts a fresh job for it when the
    // conditions below hold.
    updatePlayerCrossfadeWatcher()
  }

  fun updatePlayerCrossfadeWatcher() {
    val player = crossfadePlayer
    if (player == null) {
      logger.d("updatePlayerCrossfadeWatcher: no player")
      watcher.params = null
      watcher.job?.cancel()
      watcher.job = null
      return
    }
    // Example: 5 seconds gives 5000 ms; 0 seconds keeps the watcher from starting.
    val crossfadeDurationMs = crossfadeDurationSec * 1000L
    val playing = player.isPlaying
    val hasNextQueueItem = state.playbackState.nextQueueItemState.queueItem != null
    val params = CrossfadeWatcher.JobKey(player, playing, crossfadeDurationMs, hasNextQueueItem)
    // A key equal to the last one keeps the running job, so repeated calls don't restart the
    // polling.
    if (watcher.params != params) {
      watcher.params = params
      watcher.logger.v(
        "update: playing=%s, crossfadeDurationMs=%s, hasNextQueueItem=%s",
        playing,
        crossfadeDurationMs,
        hasNextQueueItem,
      )
      // The old job is cancelled first so two coroutines never watch at once.
      watcher.job?.cancel()
      // Only watch for the crossfade position while something can follow the current track.
      watcher.job = if (playing && hasNextQueueItem && crossfadeDurationMs > 0L) {
        watcher.scope.launch {
          CrossfadeRefreshCoroutine(player, crossfadeDurationMs, watcher)()
        }
      } else {
        null
      }
    }
  }

  companion object {
    private val audioAttributes by lazy {
      AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()
    }

    private val extractorsFactory by lazy {
      DefaultExtractorsFactory()
    }
  }
}
