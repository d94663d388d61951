/*
 * Plays one externally supplied audio source and mirrors the player's status into
 * ExternalPlayerState. Subscriptions in init drive the flow: once hasPermission is true and
 * audioFile yields a uri, the media is loaded and started and a coroutine looks up the matching
 * library track. Track labels and artwork come from that library track when present, otherwise
 * from the kind of source. isPlaying starts or stops a position-polling job, while player
 * callbacks feed duration, playWhenReady, suppression reason and playback state back into the
 * state. The factory seeds hasPermission from a permission check, and onCleared stops polling
 * before releasing the player.
 */
package app.externalplayer

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import app.artwork.FileArtworkImage
import app.artwork.RawContentArtworkImage
import app.base.BaseViewModel
import app.crossfade.CrossfadeRendererFactory
import app.mediadatabase.MediaDatabase
import app.format.artistOf as getArtistText
import app.permissions.PermissionStateHolder
import app.thumbnail.ThumbnailRequestFactory
import app.util.MediaPermissions
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import s4.J0_2
import java.io.File

class ExternalPlayerViewModel(
  initialState: ExternalPlayerState,
  private val application: Application,
  val mediaDatabase: MediaDatabase,
  private val thumbnailRequestFactory: ThumbnailRequestFactory,
) : BaseViewModel<ExternalPlayerState>(initialState), Player.Listener {

  /**
   * One-off events delivered through eventChannel rather than through state; ClearError is sent
   * only for source-type playback errors.
   */
  sealed class PlayerAction {
    object ClearError : PlayerAction()
  }

  /**
   * Lazy, so it is only built when the first media source is loaded.
   */
  private val dataSourceFactory by lazy { DefaultDataSourceFactory(application) }

  private val mediaSourceFactory by lazy { ProgressiveMediaSource.Factory(dataSourceFactory) }

  /**
   * trySend never suspends; if the buffer is already full the send fails and that event is lost.
   */
  val eventChannel = Channel<PlayerAction>(capacity = Channel.BUFFERED)

  /**
   * Non-null exactly while a position-polling coroutine runs; the isPlaying subscription and
   * onCleared keep it that way.
   */
  private var playbackJob: Job? = null
  /**
   * The latest library-track lookup; it is cancelled before a new one starts, so only the lookup
   * for the newest source keeps running.
   */
  private var pendingJob: Job? = null

  /**
   * Assigned in init, so it is always set once construction finishes.
   */
  lateinit var exoPlayer: J0_2

  init {
    val renderersFactory = CrossfadeRendererFactory(application)
    val extractorsFactory =
      DefaultExtractorsFactory()
        .setMp3ExtractorFlags(8)
        .setAdtsExtractorFlags(1)
    exoPlayer =
      J0_2(J0_2.a_2(
          application,
          renderersFactory,
          extractorsFactory
        )
        .setLooper(Looper.getMainLooper())
        .a)
        .apply {
          // Registers this view model so that onEvents and onPlayerError receive the player's
          // callbacks.
          addListener(this@ExternalPlayerViewModel)
          volume = 1.0f
          setAudioAttributes(
            AudioAttributes.Builder().setContentType(C.CONTENT_TYPE_MUSIC).build(),
            true
          )
        }

    // A library track always wins; otherwise the labels depend on the source kind, and with
    // neither the labels are cleared and there is no artwork.
    onEach(ExternalPlayerState::audioFile, ExternalPlayerState::localTrack) {
      audioFile,
      localTrack ->
      if (localTrack != null) {
        val artwork = thumbnailRequestFactory.create(localTrack)
        val subtitle = localTrack.getArtistText(application)
        updateTrackInfo(artwork, localTrack.title, subtitle)
      } else if (audioFile is ExternalSource.FilePathSource) {
        val artwork = FileArtworkImage(null, audioFile.path)
        // File name as title, name of the containing folder as subtitle
        val fileName = audioFile.path.substringAfterLast(File.separator)
        // For "/sdcard/Music/Album/song.mp3" the title is "song.mp3" and the subtitle is "Album";
        // a path with no separator gives a folderPath of "" and so an empty subtitle.
        val folderPath = audioFile.path.substringBeforeLast(File.separator, "")
        updateTrackInfo(artwork, fileName, folderPath.substringAfterLast(File.separator))
      } else if (audioFile is ExternalSource.MediaStoreSource) {
        updateTrackInfo(RawContentArtworkImage(audioFile.uri), audioFile.title, audioFile.subtitle)
      } else if (audioFile is ExternalSource.UriSource) {
        val artwork = RawContentArtworkImage(audioFile.uri)
        val uri = audioFile.uri
        // Uri path becomes the title and authority the subtitle, each replaced by "<unknown>" when
        // null.
        updateTrackInfo(artwork, uri.path ?: "<unknown>", uri.authority ?: "<unknown>")
      } else {
        updateTrackInfo(null, "", "")
      }
    }
    onEach(ExternalPlayerState::isPlaying) { isPlaying ->
      if (isPlaying) {
        // Repeated true emissions leave a running poller alone instead of launching a second one.
        if (playbackJob == null) {
          playbackJob =
            viewModelScope.launch {
              // Polls the position every 200 ms (WatchPositionCoroutine) and ends only when cancelled.
              WatchPositionCoroutine(this@ExternalPlayerViewModel).invoke(this)
            }
        }
      } else {
        playbackJob?.let {
          it.cancel()
          // Cleared so that the next true emission launches a fresh poller.
          playbackJob = null
        }
      }
    }
    // Acts only when hasPermission is exactly true; null, which the factory sets when permission
    // is missing, or false leaves the player untouched.
    onEach(ExternalPlayerState::hasPermission, ExternalPlayerState::audioFile) {
      hasPermission,
      audioFile ->
      if (hasPermission == true) {
        // A missing audioFile or a null uri stops the player instead of loading media.
        val uri = audioFile?.uri()
        if (uri != null) {
          val mediaItem = MediaItem.fromUri(uri)
          val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
          exoPlayer.setMediaSource(mediaSource)
          exoPlayer.prepare()
          exoPlayer.playWhenReady = true
          // Starts each newly loaded source from the beginning.
          exoPlayer.seekTo(0L)
          // The file's library track (its title, artist and artwork, and "open in app") is looked
          // up again for each new file.
          pendingJob?.cancel()
          pendingJob = viewModelScope.launch { RefreshLocalTrackCoroutine(this@ExternalPlayerViewModel, audioFile!!).invoke(this) }
        } else {
          exoPlayer.stop()
        }
      }
    }
  }

  /**
   * artwork is untyped because it may be a thumbnail request, a file or content artwork image, or
   * null; subtitle is stored as trackArtist.
   */
  private fun updateTrackInfo(artwork: Any?, title: String, subtitle: String) {
    setState { copy(trackTitle = title, trackArtist = subtitle, thumbnailRequestObject = artwork) }
  }

  /**
   * Polling is cancelled before the player is stopped and released, so the poller is no longer
   * running by the time the player is released.
   */
  override fun onCleared() {
    super.onCleared()
    playbackJob?.let {
      it.cancel()
      playbackJob = null
    }
    exoPlayer.stop()
    exoPlayer.release()
  }

  /**
   * Only source-type errors produce ClearError; every other error type is ignored here.
   */
  override fun onPlayerError(error: ExoPlaybackException) {
    (error as? ExoPlaybackException)?.also {
      when (it.type) {
        ExoPlaybackException.TYPE_SOURCE -> {
          eventChannel.trySend(PlayerAction.ClearError)
        }
        else -> {}
      }
    }
  }

  override fun onEvents(player: Player, events: Player.Events) {
    // Duration is refreshed only when this batch of events contains a timeline change.
    for (i in 0 until events.size()) {
      if (events.get(i) == Player.EVENT_TIMELINE_CHANGED) {
        val duration = player.duration
        setState { copy(durationMillis = duration) }
      }
    }

    // Read before the setState below, so the transition into STATE_ENDED can be detected by
    // comparing old and new states.
    val oldPlaybackState = withState(this) { it.playbackState }
    val newPlayWhenReady = exoPlayer.playWhenReady
    val newSuppressionReason = exoPlayer.playbackSuppressionReason
    val newPlaybackState = exoPlayer.playbackState
    setState {
      copy(
        playWhenReady = newPlayWhenReady,
        playbackSuppressionReason = newSuppressionReason,
        playbackState = newPlaybackState
      )
    }

    // Rewind to the start once playback has just ended
    if (oldPlaybackState != Player.STATE_ENDED && player.playbackState == Player.STATE_ENDED) {
      // Leaves the player paused at the start once playback has ended, instead of idle at the end.
      exoPlayer.playWhenReady = false
      exoPlayer.seekTo(0L)
      // Position is reset right away rather than waiting for the next poll.
      setState { copy(positionMillis = 0L) }
    }
  }

  /**
   * Builds the view model with dependencies from the activity's Koin scope and an initial
   * hasPermission taken from a live permission check.
   */
  companion object : MavericksViewModelFactory<ExternalPlayerViewModel, ExternalPlayerState> {
    @JvmStatic
    override fun create(
      viewModelContext: ViewModelContext,
      state: ExternalPlayerState
    ): ExternalPlayerViewModel {
      val activity = viewModelContext.activity
      val permissionStateHolder: PermissionStateHolder by activity.inject()
      val mediaDatabase: MediaDatabase by activity.inject()
      val thumbnailRequestFactory: ThumbnailRequestFactory by activity.inject()
      val granted =
        ContextCompat.checkSelfPermission(
          permissionStateHolder.context,
          MediaPermissions.readPermission
        ) == PackageManager.PERMISSION_GRANTED
      // Granted gives true; otherwise null rather than false, and the media-loading subscription
      // does nothing until the value becomes true.
      val initialState = state.copy(hasPermission = if (granted) true else null)
      return ExternalPlayerViewModel(
        initialState,
        viewModelContext.app(),
        mediaDatabase,
        thumbnailRequestFactory
      )
    }
  }
}
