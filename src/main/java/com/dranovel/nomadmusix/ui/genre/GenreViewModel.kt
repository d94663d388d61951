package com.dranovel.nomadmusix.ui.genre

import app.genre.ui.GenreViewState
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.Result
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.library.GroupTracksViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The genre screen's view model: the genre's tracks, live with the library, and their playing. */
class GenreViewModel(
    initialState: GenreViewState,
    tracksFlow: Flow<Result<List<TrackItem>, Throwable>>,
    /** Plays a list of tracks the way an open action says (SelectionUpdater calls it). */
    @JvmField val selectionHelper: PlayActionDispatcher,
) : BaseViewModel<GenreViewState>(initialState) {

    init {
        viewModelScope.launch {
            tracksFlow.collectLatest { result ->
                setState { copy(tracksResult = result, tracks = result.getValue() ?: emptyList()) }
            }
        }
    }

    /** Runs action with the current state. */
    fun launch(action: (GenreViewState) -> Unit) = withState(this, action)

    /** Replaces the state by what reducer makes of it. */
    fun dispatch(reducer: (GenreViewState) -> GenreViewState) = setState(reducer)

    /** Plays the loaded tracks the way type says, from trackId when given; no tracks play nothing. */
    fun openTracks(type: TrackListRepository, trackId: Long?) = launch { state ->
        if (state.tracks.isNotEmpty()) selectionHelper.update(type, state.tracks, trackId)
    }

    companion object : MavericksViewModelFactory<GenreViewModel, GenreViewState> {
        /** The companion, under the name the genre screen's Java classes read it by. */
        @JvmField
        val companion: Companion = this

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GenreViewState): GenreViewModel =
            GroupTracksViewModel.create(viewModelContext) { flow, dispatcher -> GenreViewModel(state, flow, dispatcher) }
    }
}
