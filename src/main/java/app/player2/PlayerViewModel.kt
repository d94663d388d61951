package app.player2

import app.playback.PlaybackController
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.dranovel.nomadmusix.musicplayer.PlayerState as MusicPlayerState
import app.localmedia.IsFavoriteFlowBuilder
import app.mediadatabase.MediaRepository
import app.timer.Timer
import app.timer.TimerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.dranovel.nomadmusix.musicplayer.PlaybackInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The player screen's view model: follows the playback controller's state and sends it the
 * screen's commands.
 */
class PlayerViewModel(
    initialState: PlayerState,
    @JvmField val playbackBridge: PlaybackController,
    private val isFavoriteFlowBuilder: IsFavoriteFlowBuilder,
    private val mediaRepository: MediaRepository,
    sleepTimer: TimerController,
) : BaseViewModel<PlayerState>(initialState) {

    /** The running long-press seek (SeekJob, backward or forward); null while none runs. */
    @JvmField
    var queueJob: Job? = null

    /** The scope the long-press seek runs in. */
    @JvmField
    val scope: CoroutineScope = viewModelScope

    /** Follows whether the playing track is a favourite; a new one for each track. */
    private var favoriteJob: Job? = null

    private val playbackListener = object : PlaybackController.StateObserver {
        override fun onStateChanged(newState: MusicPlayerState, oldState: MusicPlayerState) {
            setState {
                // The pager's pages are a new list only when the queue changes.
                val tracks = if (newState.queue !== oldState.queue) newState.queue.map { it.track } else sanitizedQueueTracks
                copy(musicPlayerState = newState, playingTrack = newState.track, sanitizedQueueTracks = tracks,
                    positionMillis = PlaybackInfo.PositionUtils.currentPosition(newState.playbackInfo))
            }
            if (newState.track?.id != oldState.track?.id) followFavorite(newState.track?.id)
            if (newState.isPlaying() != oldState.isPlaying()) followPosition(newState.isPlaying())
        }
    }

    /** Moves the position on while playing (the slider and the mini player's bar follow it). */
    private var positionJob: Job? = null

    private fun followPosition(playing: Boolean) {
        positionJob?.cancel()
        positionJob = if (!playing) null else viewModelScope.launch {
            while (true) {
                delay(POSITION_UPDATE_INTERVAL_MS)
                setState { copy(positionMillis = PlaybackInfo.PositionUtils.currentPosition(musicPlayerState.playbackInfo)) }
            }
        }
    }

    init {
        playbackBridge.addObserver(playbackListener)
        followFavorite(initialState.playingTrack?.id)
        followPosition(initialState.musicPlayerState.isPlaying())
        viewModelScope.launch {
            sleepTimer.observe().collect { timer -> setState { copy(timer = timer as Timer?) } }
        }
    }

    private fun followFavorite(trackId: Long?) {
        favoriteJob?.cancel()
        favoriteJob = if (trackId == null) null else viewModelScope.launch {
            isFavoriteFlowBuilder(trackId).collect { favorite -> setState { copy(isFavoriteTrack = favorite) } }
        }
    }

    /** Adds the playing track to the favourites, or removes it when it is one. */
    fun toggleFavorite() = withState { state ->
        val trackId = state.playingTrack?.id ?: return@withState
        viewModelScope.launch {
            if (state.isFavoriteTrack) mediaRepository.removeFromFavorites(trackId) else mediaRepository.addToFavorites(trackId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        queueJob?.cancel()
        playbackBridge.removeObserver(playbackListener)
    }

    companion object : MavericksViewModelFactory<PlayerViewModel, PlayerState> {
        private const val POSITION_UPDATE_INTERVAL_MS = 500L

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: PlayerState): PlayerViewModel {
            val playbackBridge: PlaybackController = viewModelContext.activity.get()
            // The state the controller holds now, so the screen shows it before the first change.
            val current = playbackBridge.getState()
            return PlayerViewModel(state.copy(musicPlayerState = current, playingTrack = current.track, sanitizedQueueTracks = current.queue.map { it.track },
                positionMillis = PlaybackInfo.PositionUtils.currentPosition(current.playbackInfo)), playbackBridge,
                viewModelContext.activity.get(), viewModelContext.activity.get(), viewModelContext.activity.get())
        }
    }
}
