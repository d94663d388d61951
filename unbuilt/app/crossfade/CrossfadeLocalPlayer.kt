package app.crossfade

import android.os.Looper
import android.os.SystemClock
import androidx.core.math.MathUtils
import app.dormetix.dispatch.IndexedAction
import app.logging.forest.tagged
import app.playback.PlaybackIdManager
import app.queue.QueueEntry
import app.tageditor.IndexedCallback
import app.mediadatabase.TrackItem
import app.ui.misc.BasePlayer
import app.ui.misc.NextQueueItemState
import app.ui.misc.StateChanged
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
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
  private val playbackIdManager: PlaybackIdManager,
  private var crossfadeDurationSec: Int,
) : BasePlayer<CrossfadePlaybackState>(
  deviceId = "local_crossfade",
  initialPlaybackState = CrossfadePlaybackState(),
  supportsSeek = true,
) {
  private val scope = MainScope()

  private val logger = Timber.Forest.tagged("CrossfadeLocalDevice(${Random.nextInt(100)})")

  private var crossfadePlayer: CrossfadeExoPlayer? = null
  private var nextPlayer: CrossfadeExoPlayer? = null

  private val watcher = CrossfadeWatcher(scope = scope, listener = IndexedCallback(2, this))

  private val playerListener = CrossfadePlayerListener(this)

  override fun setPlaybackState(queueItem: QueueEntry) {
    val currState = state.playbackState.copy(
      nextQueueItemState = NextQueueItemState.Item(queueItem)
    )
    if (state.playbackState != currState) {
      dispatch(StateChanged(currState))
    }
    updatePlayerCrossfadeWatcher()
  }

  override suspend fun prepareAndActivate(playbackId: Long, options: PlayerOptions) {
    super.prepareAndActivate(playbackId, options)

    // Only the current player handles audio focus and gets the listener; players from createPlayer
    // pass false for audio focus.
    val player = createPlayer().apply {
      playWhenReady = false
      volume = 1f
      addListener(playerListener)
      setAudioAttributes(CrossfadeLocalPlayer.audioAttributes, true)
    }
    crossfadePlayer = player
    nextPlayer = createPlayer()
    applyOptions(options)
    updatePlayerCrossfadeWatcher()
  }

  override fun applyOptions(options: PlayerOptions) {
    crossfadePlayer?.audioEffect?.setEqualizerSettings(options.equalizerSettings)
    nextPlayer?.audioEffect?.setEqualizerSettings(options.equalizerSettings)

    if (state.playbackState.playbackSpeed != options.playbackSpeed) {
      crossfadePlayer?.setPlaybackParameters(PlaybackParameters(options.playbackSpeed))
      nextPlayer?.setPlaybackParameters(PlaybackParameters(options.playbackSpeed))
    }
  }

  override fun seekTo(positionMillis: Long) {
    val cp = crossfadePlayer
    if (cp != null && !cp.j()) {
      logger.v("seekTo: failed to seek")
      return
    }
    // Clamped to the track length, so 5000 on a 3000 ms track seeks to 3000; with no player the
    // upper bound is 1.
    val target = MathUtils.clamp(positionMillis, 0L, cp?.duration ?: 1L)
    logger.d("seekTo: $positionMillis, clamped: $target")

    crossfadePlayer?.seekTo(target)
    // The next player is reset on every seek, open, stop and pause.
    nextPlayer?.reset()
    reportPosition(true)
  }

  override fun deactivate() {
    super.deactivate()

    // The listener is removed before release, and the watcher is cleared below so no refresh
    // coroutine keeps polling a released player.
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
    watcher.params = null
    watcher.job?.cancel()
    watcher.job = null
    runAction(IndexedAction(2, this))
  }

  override fun destroy() {
  }

  private fun createPlayer(): CrossfadeExoPlayer {
    return CrossfadeExoPlayer(
      SimpleExoPlayer.Builder(
        service,
        CrossfadeRenderersFactory(service),
        extractorsFactory,
      )
        .setLooper(Looper.getMainLooper()),
      scope,
    ).apply {
      volume = 1f
      setAudioAttributes(CrossfadeLocalPlayer.audioAttributes, false)
    }
  }

  override fun onPlayingChanged(newPlayback: Boolean) {
    crossfadePlayer?.playWhenReady = true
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

    // Throws for any track that is not a TrackItem.
    if (track !is TrackItem) {
      throw Exception("Unsupported track: $track")
    }

    runAction(
      CrossfadeActivateAction(
        play = play,
        device = this,
        item = queueItem,
        positionMillis = positionMillis,
      )
    )
  }

  private fun restartCurrentItem() {
    (state.playbackState.nextQueueItemState as? NextQueueItemState.Item)?.let {
      val queueItem = it.queueItem
      if (queueItem != null) {
        // Restarts from 0, keeping the current playWhenReady.
        openQueueItem(queueItem, state.playbackState.playWhenReady, 0L)
      }
    }
  }

  private fun reportPosition(playing: Boolean) {
    crossfadePlayer?.let { player ->
      updateState(
        PlaybackStateUpdater(
          playing = playing,
          position = player.currentPosition,
          device = this,
          elapsedRealtime = SystemClock.elapsedRealtime(),
        )
      )
    }
  }

  override fun open(queueItem: QueueEntry, play: Boolean, positionMillis: Long) {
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

    crossfadeDurationSec = p
    // While inactive the new duration is only stored; prepareAndActivate applies it through
    // updatePlayerCrossfadeWatcher.
    if (isActive) {
      updatePlayerCrossfadeWatcher()
    }
  }

  private fun updatePlayerCrossfadeWatcher() {
    val player = crossfadePlayer
    if (player == null) {
      logger.d("updatePlayerCrossfadeWatcher: no player")
      watcher.params = null
      watcher.job?.cancel()
      watcher.job = null
      return
    }
    // Seconds to milliseconds: 5 gives 5000; 0 turns crossfade off.
    val crossfadeDurationMs = crossfadeDurationSec * 1000L
    val playing = player.isPlaying
    val hasNextQueueItem = state.playbackState.nextQueueItemState.queueItem != null
    val params = CrossfadeWatcher.Params(player, playing, crossfadeDurationMs, hasNextQueueItem)
    // The job is restarted only when params change, so repeat calls with the same state keep the
    // running coroutine and its last position.
    if (watcher.params != params) {
      watcher.params = params
      watcher.logger.v(
        "update: playing=%s, crossfadeDurationMs=%s, hasNextQueueItem=%s",
        playing,
        crossfadeDurationMs,
        hasNextQueueItem,
      )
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
    /**
     * Lazy and in the companion, so one instance is shared by every player.
     */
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
