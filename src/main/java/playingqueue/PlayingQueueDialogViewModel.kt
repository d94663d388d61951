/*
 * Keeps the playing-queue sheet's state in step with playback. An observer on the playback
 * controller updates the playing entry, and two coroutines copy each emission of the queue flow
 * and the updated-tracks flow into state. The Mavericks factory resolves the dependencies through
 * Koin from the hosting activity and seeds the playing entry from the controller's current state.
 * The observer is registered in init and removed in onCleared.
 */
package playingqueue

import app.playback.PlaybackController
import app.playback.flows.PlaybackBridgeHolder
import app.playback.flows.RemovePlayingQueueItemUseCase
import app.playback.flows.TrackUpdateMapper
import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.dranovel.nomadmusix.musicplayer.PlayerState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PlayingQueueDialogViewModel(
    initialState: PlayingQueueDialogState,
    @JvmField val playbackBridge: PlaybackController,
    @JvmField val removePlayingQueueItemUseCase: RemovePlayingQueueItemUseCase,
    private val queueFlowBuilderUseCase: PlaybackBridgeHolder,
    private val updatedTracksFromQueueUseCase: TrackUpdateMapper
) : BaseViewModel<PlayingQueueDialogState>(initialState) {

    private val stateObserver = object : PlaybackController.StateObserver {
        override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
            // Only a change of queue item leads to setState, so other player changes produce no
            // new state.
            if (oldState.queueItem != newState.queueItem) {
                setState { copy(playingQueueItem = newState.queueItem) }
            }
        }
    }

    init {
        playbackBridge.addObserver(stateObserver)
        viewModelScope.launch {
            // collectLatest cancels a pending block when a newer value arrives. Each emission is
            // wrapped in Success, which replaces the initial Loading.
            queueFlowBuilderUseCase().collectLatest { asyncQueue ->
                setState { copy(asyncQueue = Success(asyncQueue)) }
            }
        }
        viewModelScope.launch {
            updatedTracksFromQueueUseCase().collectLatest { updatedTracksMap ->
                setState { copy(updatedTracksMap = updatedTracksMap) }
            }
        }
    }


    companion object Factory : MavericksViewModelFactory<PlayingQueueDialogViewModel, PlayingQueueDialogState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: PlayingQueueDialogState): PlayingQueueDialogViewModel {
            val activity = viewModelContext.activity
            val playbackBridge by activity.inject<PlaybackController>()
            val removePlayingQueueItemUseCase by activity.inject<RemovePlayingQueueItemUseCase>()
            val queueFlowBuilderUseCase by activity.inject<PlaybackBridgeHolder>()
            val updatedTracksFromQueueUseCase by activity.inject<TrackUpdateMapper>()
            // The playing entry is read from the controller at creation, so the sheet shows it
            // before the observer reports any change.
            return PlayingQueueDialogViewModel(
                initialState = state.copy(
                    playingQueueItem = playbackBridge.state.queueItem
                ),
                playbackBridge = playbackBridge,
                removePlayingQueueItemUseCase = removePlayingQueueItemUseCase,
                queueFlowBuilderUseCase = queueFlowBuilderUseCase,
                updatedTracksFromQueueUseCase = updatedTracksFromQueueUseCase
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering here keeps the controller from holding on to this view model after it is
        // cleared.
        playbackBridge.removeObserver(stateObserver)
    }
}
