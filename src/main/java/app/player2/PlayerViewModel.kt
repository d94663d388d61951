package app.player2

import app.playback.PlaybackController
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.dranovel.nomadmusix.musicplayer.PlayerState as MusicPlayerState
import kotlinx.coroutines.Job
import org.koin.android.ext.android.get

/**
 * The player screen's view model: follows the playback controller's state and sends it the
 * screen's commands.
 */
class PlayerViewModel(
    initialState: PlayerState,
    @JvmField val playbackBridge: PlaybackController,
) : BaseViewModel<PlayerState>(initialState) {

    /** The running long-press seek (rewind or fast-forward); null while none runs. */
    @JvmField
    var job: Job? = null

    private val playbackListener = object : PlaybackController.StateObserver {
        override fun onStateChanged(newState: MusicPlayerState, oldState: MusicPlayerState) {
            setState {
                // The pager's pages are a new list only when the queue changes.
                val tracks = if (newState.queue !== oldState.queue) newState.queue.map { it.track } else sanitizedQueueTracks
                copy(musicPlayerState = newState, playingTrack = newState.track, sanitizedQueueTracks = tracks)
            }
        }
    }

    init {
        playbackBridge.addObserver(playbackListener)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        playbackBridge.removeObserver(playbackListener)
    }

    companion object : MavericksViewModelFactory<PlayerViewModel, PlayerState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: PlayerState): PlayerViewModel {
            val playbackBridge: PlaybackController = viewModelContext.activity.get()
            // The state the controller holds now, so the screen shows it before the first change.
            val current = playbackBridge.getState()
            return PlayerViewModel(state.copy(musicPlayerState = current, playingTrack = current.track, sanitizedQueueTracks = current.queue.map { it.track }), playbackBridge)
        }
    }
}
