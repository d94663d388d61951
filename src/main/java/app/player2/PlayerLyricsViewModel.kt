/*
 * Keeps the lyrics state in step with playback. A playback observer reloads lyrics when the track
 * changes, passes on play-state changes and recomputes the active line when the position changes.
 * While shouldWatchPosition holds, a coroutine also recomputes it every 200 ms. A database flow of
 * track items feeds fresh lyrics reads. Every change goes through setState with a reducer over
 * PlayerLyricsState.
 */
package app.player2

import app.dormetix.dispatch.StateChangeAction
import app.logging.LogRoot
import app.mediadatabase.MediaDatabase
import app.mediadatabase.Track
import app.mediadatabase.TrackItem
import app.playback.PlaybackController
import app.player2.LyricsLoadingReducer as ResetReducer
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.dranovel.nomadmusix.musicplayer.MusicPlayerState
import com.dranovel.nomadmusix.musicplayer.PlaybackInfo as PlaybackPosition
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lyrics.usecases.ReadLyricsUseCase
import org.koin.android.ext.android.inject

class PlayerLyricsViewModel(
  initialState: PlayerLyricsState,
  @JvmField internal val playbackBridge: PlaybackController,
  private val mediaDatabase: MediaDatabase,
  private val readLyricsUseCase: ReadLyricsUseCase,
) : BaseViewModel<PlayerLyricsState>(
  initialState,
) {
  /**
   * At most one lyrics load runs at a time; refreshLyrics cancels the old one so a late result
   * can't overwrite the newer track's lyrics.
   */
  private var lyricsJob: Job? = null
  private var positionJob: Job? = null
  private var lastTrackId: Long? = null

  /**
   * Collect playback events.
   */
  private val playbackListener =
    object : PlaybackController.StateObserver {
      override fun onStateChanged(
        newState: MusicPlayerState,
        oldState: MusicPlayerState,
      ) {
        val trackChanged = oldState.track != newState.track
        if (trackChanged) {
          refreshLyrics(newState.track)
        }

        val playingChanged = oldState.isPlaying != newState.isPlaying
        if (playingChanged) {
          setState(StateChangeAction(1, newState))
        }

        val positionChanged = oldState.position.timestamp() != newState.position.timestamp()
        if (positionChanged) {
          val currentPosition = PlaybackPosition.PositionUtils.currentPosition(playbackBridge.state.position)
          // Looks 500 ms ahead, so a line turns active slightly before its time; e.g. position
          // 4600 gives 5100, which selects a line starting at 5000.
          val positionMillis = currentPosition + 500L
          setState(ActiveLineReducer(this@PlayerLyricsViewModel, positionMillis))
        }
      }
    }

  init {
    playbackBridge.addObserver(playbackListener)

    // Loads lyrics for the track that is current when the view model is created, without waiting
    // for a state change.
    refreshLyrics(playbackBridge.state.track)

    observe(PlayerLyricsState::shouldWatchPosition) { shouldWatchPosition ->
      if (shouldWatchPosition) {
        // Starts a loop only if none is running, so repeated true values don't stack several
        // loops.
        if (positionJob?.isActive != true) {
          LogRoot.i("startPositionUpdateJob")
          positionJob?.cancel()
          positionJob =
            viewModelScope.launch { positionUpdateLoop() }
        }
      } else {
        LogRoot.i("stopPositionUpdateJob")
        positionJob?.cancel()
        positionJob = null
      }
    }

    viewModelScope.launch {
      // Track items pass through LyricsFilterCollector into TrackIdCollector, which sets the
      // lyrics read for each item it receives.
      mediaDatabase.trackItemFlow().collect(
        LyricsFilterCollector(
          TrackIdCollector(this@PlayerLyricsViewModel),
          this@PlayerLyricsViewModel,
        ),
      )
    }
  }

  override fun onCleared() {
    super.onCleared()
    lyricsJob?.cancel()
    lyricsJob = null

    // Unregisters the observer so the controller no longer calls into a cleared view model.
    playbackBridge.removeObserver(playbackListener)
  }

  /**
   * Reload lyrics based on the input track.
   */
  private fun refreshLyrics(track: Track?) {
    lyricsJob?.cancel()
    lyricsJob = null
    lastTrackId = null

    if (track != null) {
      lyricsJob = viewModelScope.launch {
        setState(ResetReducer(1))
        val lyrics = readLyricsUseCase(track)
        setState(LyricsStateReducer(lyrics))
      }
    } else {
      // With no track, the lyrics are emptied at once and no load job is left running.
      setState(ClearLyricsReducer())
    }
  }

  /**
   * While the position is watched (shouldWatchPosition): moves the active line along with the
   * playback position, with the same 500 ms lead as on a reported change.
   */
  private suspend fun positionUpdateLoop() {
    // Runs until positionJob is cancelled; the delay is where cancellation takes effect.
    while (true) {
      val currentPosition = PlaybackPosition.PositionUtils.currentPosition(playbackBridge.state.position)
      setState(ActiveLineReducer(this, currentPosition + 500L))
      delay(POSITION_UPDATE_INTERVAL_MS)
    }
  }

  companion object : MavericksViewModelFactory<PlayerLyricsViewModel, PlayerLyricsState> {
    private const val POSITION_UPDATE_INTERVAL_MS = 200L

    @JvmStatic
    override fun create(
      viewModelContext: ViewModelContext,
      state: PlayerLyricsState,
    ): PlayerLyricsViewModel {
      val activity = viewModelContext.activity
      val playbackBridge by activity.inject<PlaybackController>()
      val mediaDatabase by activity.inject<MediaDatabase>()
      val readLyricsUseCase by activity.inject<ReadLyricsUseCase>()
      // Seeds isPlaying from the controller, so shouldWatchPosition is right before the first
      // play-state change arrives.
      val initialState =
        state.copy(
          isPlaying = playbackBridge.state.isPlaying,
        )
      return PlayerLyricsViewModel(
        initialState = initialState,
        playbackBridge = playbackBridge,
        mediaDatabase = mediaDatabase,
        readLyricsUseCase = readLyricsUseCase,
      )
    }
  }

  private class TrackIdCollector(
    private val viewModel: PlayerLyricsViewModel,
  ) : FlowCollector<TrackItem> {
    override suspend fun emit(value: TrackItem) {
      // Records the playing track's id on each emission, and shows its lyrics as saved now (read
      // past the use case's cache, which the same update clears).
      val track = viewModel.playbackBridge.state.track
      viewModel.lastTrackId = track?.id
      viewModel.setState(LyricsStateReducer(viewModel.readLyricsUseCase.readLyrics(value)))
    }
  }
}
