package com.dranovel.nomadmusix.ui.genre

import app.mediadatabase.TrackItem
import app.playback.flows.PlayActionDispatcher
import app.result.Result
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.dranovel.nomadmusix.ui.library.GroupTracksState
import com.dranovel.nomadmusix.ui.library.GroupTracksViewModel
import kotlinx.coroutines.flow.Flow

/** The genre screen's view model: the genre's tracks, live with the library. */
class GenreViewModel(
    initialState: GroupTracksState,
    tracksFlow: Flow<Result<List<TrackItem>, Throwable>>,
    playActionDispatcher: PlayActionDispatcher,
) : GroupTracksViewModel(initialState, tracksFlow, playActionDispatcher) {

    companion object : MavericksViewModelFactory<GenreViewModel, GroupTracksState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GroupTracksState): GenreViewModel =
            GroupTracksViewModel.create(viewModelContext) { flow, dispatcher -> GenreViewModel(state, flow, dispatcher) }
    }
}
