package com.dranovel.nomadmusix.musicplayer

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.media.session.MediaSessionCompat
import app.crossfade.CrossfadeLocalPlayer
import app.logging.LogRoot
import app.mediasession.MediaSessionCallback
import app.sleeptimer.start
import app.sleeptimer.stop
import app.localmedia.LocalMediaSource
import app.modules.AutoSavingJob
import app.modules.LogPlayingTrackJob
import app.modules.ChromecastCallbackProvider
import app.modules.MusicPlayerHolder
import app.modules.MusicPlayerProvider
import app.modules.PlaybackAction
import app.modules.PlayingItemSavingJob
import app.musicplayer.MusicPlayerBridge
import app.player.MusicPlayerImpl
import app.player.Observer
import alralio.PlayingQueueRepository
import android.os.SystemClock
import app.modules.QueueSavingJob
import app.modules.loadPlayingQueue
import org.koin.core.component.get
import app.settings2.AppPrefs
import app.sleeptimer.SleepTimerController
import app.timer.DefaultTimerController
import app.timer.PlaybackControl
import app.timer.TimerController
import android.os.IInterface
import app.playback.PlaybackController
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * The player service: owns the player and its devices (local, local with crossfade, Chromecast),
 * the media session, the foreground notification and the sleep timer; saves the queue and the
 * playing entry with its position and restores them when it starts again; holds a wake lock while
 * playing and pauses when the audio output becomes noisy (headphones unplugged). Bound by the
 * app's PlaybackBridge; started by the notification's, widgets' and media buttons' actions.
 */
class MusicPlayerService : Service(), KoinComponent {
  companion object {
    /** Touched by the service's helper lambdas before they run; it carries no state. */
    @JvmField
    val serviceInitMarker = 0

    /** Saves the playing entry and its position. */
    @JvmStatic
    fun savePlayingItem(service: MusicPlayerService) {
      val repository = try {
        service.playingQueueRepository.value
      } catch (e: Exception) {
        service.logger.warn(e, "no playing-queue store")
        return
      }
      val state = service.musicPlayer.getState()
      repository.setCurrentItemId(state.queueItem?.id)
      repository.setPlaybackPositionMillis(state.playbackInfo.estimatePosition(SystemClock.elapsedRealtime()))
    }
  }

  /** The service's hand on the cast service's binder (ChromecastService2), for the cast device. */
  interface Callback {
    fun setService(service: IInterface?)

    /** The cast service's media session token, once the cast device is activated. */
    fun setSessionToken(token: MediaSessionCompat.Token?)
  }

  /** Holds the connected cast service and its session token while there is one. */
  class ServiceCallbacks : Callback {
    @JvmField
    var castService: IInterface? = null

    @JvmField
    var castSessionToken: MediaSessionCompat.Token? = null

    override fun setService(service: IInterface?) {
      castService = service
      if (service == null) castSessionToken = null
    }

    override fun setSessionToken(token: MediaSessionCompat.Token?) {
      castSessionToken = token
    }
  }

  @JvmField
  val logger: LogRoot.Log = LogRoot.tagged("MusicPlayerService")

  lateinit var musicPlayer: MusicPlayerImpl
  lateinit var playerHolder: MusicPlayerHolder
  lateinit var mediaSessionCallback: MediaSessionCallback
  lateinit var mediaSession: MediaSessionCompat
  lateinit var sleepTimerController: SleepTimerController

  /**
   * What the service does beside playing, each told of the service's life: the media session and
   * notification (NotificationAddon), as the Koin graph provides them.
   */
  interface Addon {
    fun onCreate(service: MusicPlayerService)

    /** A foreground start: the service must show its notification now. */
    fun onForegroundStart()

    /** The player was closed: its notification goes. */
    fun onClose()

    fun onDestroy()

    /** Adds the track [trackRefId] (-1: the playing one) to the favourites, or removes it. */
    fun setFavorite(trackRefId: Long, favorite: Boolean)
  }

  private var addons: List<Addon> = emptyList()

  @JvmField
  val serviceCallbacks = ServiceCallbacks()

  /** Requests to save the playing entry and position (sampled, so bursts save once). */
  @JvmField
  val playingItemSaveRequests = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

  /** Requests to save the queue. */
  @JvmField
  val queueSaveRequests = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

  private val scope = MainScope()
  /** The saved playing queue (alralio store). */
  val playingQueueRepository: Lazy<PlayingQueueRepository> = lazy { get<PlayingQueueRepository>() }
  /** The device's library, whose track history LogPlayingTrackJob records each play in. */
  val localMediaSource: Lazy<LocalMediaSource> = lazy { LocalMediaSource(get()) }
  private val binder by lazy { MusicPlayerProvider(this).invoke() as MusicPlayerBinder }
  private val wakeLock: PowerManager.WakeLock by lazy {
    (getSystemService(POWER_SERVICE) as PowerManager)
      .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "nomadmusic:wakelock")
      .apply { setReferenceCounted(false) }
  }
  private lateinit var noisyReceiver: MusicPlayerBridge
  private var started = false

  private val stateObserver = object : Observer {
    override fun onStateChanged(newState: PlayerState, oldState: PlayerState) = onPlayerStateChanged(newState, oldState)
  }

  override fun onCreate() {
    super.onCreate()
    logger.info("onCreate")
    val koin = getKoin()
    val appPrefs = koin.getOrNull<AppPrefs>()
    val crossfadeSec = appPrefs?.crossfadeDurationSec?.value ?: 0
    mediaSessionCallback = ChromecastCallbackProvider(this).invoke() as MediaSessionCallback
    playerHolder = MusicPlayerHolder(this, crossfadeSec, serviceCallbacks, mediaSessionCallback)
    musicPlayer = MusicPlayerImpl(playerHolder)
    mediaSessionCallback.musicPlayer = musicPlayer
    musicPlayer.addObserver(mediaSessionCallback.playerListener)
    musicPlayer.addObserver(stateObserver)
    noisyReceiver = MusicPlayerBridge(this, this, musicPlayer)

    mediaSession = MediaSessionCompat(this, "MusicPlayerService")
    mediaSession.setCallback(mediaSessionCallback)
    addons = try {
      koin.getAll<Addon>()
    } catch (e: Exception) {
      // Playing goes on without the session and notification when their parts can't be built.
      logger.error(e, "Failed to build the service's addons")
      emptyList()
    }
    for (addon in addons) {
      try {
        addon.onCreate(this)
      } catch (e: Exception) {
        logger.error(e, "Failed to start %s", addon)
      }
    }

    sleepTimerController = SleepTimerController(
      this, this, musicPlayer,
      koin.getOrNull<TimerController>() ?: DefaultTimerController(),
      koin.getOrNull<PlaybackControl>() ?: app.timer.SleepTimerPreference(this),
    )
    sleepTimerController.start()

    // Crossfade on (a duration above 0) plays through the crossfade device.
    appPrefs?.crossfadeDurationSec?.let { pref ->
      scope.launch {
        pref.asFlow().drop(1).collect { value ->
          val seconds = (value as? Int) ?: 0
          playerHolder.queueCount = seconds
          // A positive value is the crossfade device's new duration.
          if (seconds > 0) (playerHolder.queuePlayer.value as CrossfadeLocalPlayer).setCrossfadeDuration(seconds)
          playerHolder.updatePlayer()
        }
      }
    }

    scope.launch {
      try {
        loadPlayingQueue(this@MusicPlayerService)
      } catch (e: Exception) {
        logger.error(e, "Failed to restore the playing queue")
        musicPlayer.enqueueAction(app.player.PlaybackEvent.Warmup.INSTANCE)
      }
    }
    scope.launch { AutoSavingJob(this@MusicPlayerService).invokeSuspend() }
    scope.launch { app.modules.EqualizerSyncJob(this@MusicPlayerService).invokeSuspend() }
    scope.launch { PlayingItemSavingJob(this@MusicPlayerService).invokeSuspend() }
    scope.launch {
      try {
        QueueSavingJob(this@MusicPlayerService).invokeSuspend()
      } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
      } catch (e: Exception) {
        logger.error(e, "Queue saving stopped")
      }
    }
  }

  override fun onBind(intent: Intent?): IBinder = binder

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    started = true
    if (intent?.getBooleanExtra("isForegroundAction", false) == true) {
      addons.forEach { it.onForegroundStart() }
    }
    val action = intent?.action
    if (action != null) {
      logger.info("onStartCommand: $action")
      handleAction(action, intent.getLongExtra("trackRefId", -1L))
    }
    return START_NOT_STICKY
  }

  /** The notification's, widgets' and receiver's actions (PlaybackAction's action names). */
  fun handleAction(action: String, trackRefId: Long) {
    val state = musicPlayer.getState()
    when (action) {
      PlaybackAction.Play.actionName -> musicPlayer.play()
      PlaybackAction.Pause.actionName -> musicPlayer.pause()
      PlaybackAction.PlayOrPause.actionName ->
        if (state.isPlaying()) musicPlayer.pause() else musicPlayer.play()
      PlaybackAction.SkipNext.actionName -> musicPlayer.skipNext()
      PlaybackAction.SkipPrev.actionName -> musicPlayer.skipPrevious()
      PlaybackAction.ToggleShuffle.actionName -> musicPlayer.setShuffle(!state.settings.shuffle)
      PlaybackAction.ToggleRepeat.actionName -> musicPlayer.enqueueAction(
        app.player.PlaybackEvent.SetRepeatMode(
          when (state.settings.repeatMode) {
            PlaybackMode.RepeatMode.Disabled -> PlaybackMode.RepeatMode.All
            PlaybackMode.RepeatMode.All -> PlaybackMode.RepeatMode.OneTrack
            PlaybackMode.RepeatMode.OneTrack -> PlaybackMode.RepeatMode.Disabled
          },
        ),
      )
      PlaybackAction.AddToFavorites.actionName -> addToFavorites(trackRefId)
      PlaybackAction.RemoveFromFavorites.actionName -> removeFromFavorites(trackRefId)
      PlaybackAction.CloseByNoti.actionName -> closeService()
    }
  }

  /** Runs [action] with the service's player commands (SkipPreviousAction's ServiceCommand). */
  fun dispatch(action: (PlaybackController) -> Any?) = dispatchServiceAction(action)

  /** Switches to the cast device while a cast session is connected, back to local otherwise. */
  fun setCastConnected(connected: Boolean) {
    if (playerHolder.isChromecastConnected == connected) return
    playerHolder.isChromecastConnected = connected
    playerHolder.updatePlayer()
  }

  /** Marks [trackRefId] (or the playing track when -1) a favourite. */
  fun addToFavorites(trackRefId: Long) = addons.forEach { it.setFavorite(trackRefId, true) }

  fun removeFromFavorites(trackRefId: Long) = addons.forEach { it.setFavorite(trackRefId, false) }

  /** Stops playing, saves, takes the notification down and ends the service. */
  fun closeService() {
    logger.info("closeService")
    musicPlayer.pause()
    savePlayingItem(this)
    addons.forEach { it.onClose() }
    started = false
    stopSelf()
  }

  /** The queue entry counted last as played, and where the count is kept. */
  private var countedItem: Any? = null
  private val usageStatsStore = lazy { getKoin().getOrNull<usagestats.UsageStatsStore>() }

  private fun onPlayerStateChanged(newState: PlayerState, oldState: PlayerState) {
    if (newState.queue !== oldState.queue) queueSaveRequests.tryEmit(Unit)
    if (newState.queueItem != oldState.queueItem || newState.playState != oldState.playState) {
      playingItemSaveRequests.tryEmit(Unit)
    }
    val playing = newState.isPlaying()
    // Each track that starts playing counts as played: once in the track history (Recently played,
    // Most played) and once for the review request, which waits for a few.
    if (playing && newState.queueItem != null && newState.queueItem !== countedItem) {
      countedItem = newState.queueItem
      usageStatsStore.value?.incrementPlayCount()
      val track = newState.queueItem.track
      scope.launch { LogPlayingTrackJob(this@MusicPlayerService, track).invokeSuspend() }
    }
    if (playing != oldState.isPlaying()) {
      if (playing) {
        wakeLock.acquire(3 * 60 * 60 * 1000L)
        noisyReceiver.register()
        // Playing keeps the service alive after the app unbinds.
        if (!started) {
          started = true
          startService(Intent(this, MusicPlayerService::class.java))
        }
      } else {
        if (wakeLock.isHeld) wakeLock.release()
        noisyReceiver.unregister()
      }
    }
  }

  override fun onDestroy() {
    logger.info("onDestroy")
    savePlayingItem(this)
    sleepTimerController.stop()
    noisyReceiver.unregister()
    if (wakeLock.isHeld) wakeLock.release()
    addons.forEach { it.onDestroy() }
    mediaSession.release()
    musicPlayer.destroyPlayer()
    scope.cancel()
    super.onDestroy()
  }
}
