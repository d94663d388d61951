package com.dranovel.nomadmusix.ui.library

import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.Result
import app.result.ResultIdle
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The state of a screen listing a group's tracks (a folder, a genre). */
data class GroupTracksState(
    @JvmField val tracks: Result<List<TrackItem>, Throwable> = ResultIdle.idle(),
) : MavericksState

/** The tracks of a group, live with the library, and their playing. */
open class GroupTracksViewModel(
    initialState: GroupTracksState,
    tracksFlow: Flow<Result<List<TrackItem>, Throwable>>,
    private val playActionDispatcher: PlayActionDispatcher,
) : BaseViewModel<GroupTracksState>(initialState) {

    init {
        viewModelScope.launch { tracksFlow.collectLatest { tracks -> setState { copy(tracks = tracks) } } }
    }

    /** Plays the loaded tracks the way type says, from trackId when given; no tracks play nothing. */
    fun openTracks(type: TrackListRepository, trackId: Long?) {
        val tracks = withState(this) { it.tracks.getValue() } ?: return
        if (tracks.isEmpty()) return
        playActionDispatcher.handleOpenAction(type, tracks, trackId)
    }

    /** Where a screen's tracks come from (the fragment the view model is made for). */
    interface Source {
        fun tracks(activity: androidx.fragment.app.FragmentActivity): Flow<Result<List<TrackItem>, Throwable>>
    }

    companion object : MavericksViewModelFactory<GroupTracksViewModel, GroupTracksState> {
        /** The source of the fragment viewModelContext is for, and the dispatcher from Koin. */
        @JvmStatic
        fun <VM> create(viewModelContext: ViewModelContext, make: (Flow<Result<List<TrackItem>, Throwable>>, PlayActionDispatcher) -> VM): VM {
            val source = (viewModelContext as FragmentViewModelContext).fragment as Source
            val activity = viewModelContext.activity
            return make(source.tracks(activity as androidx.fragment.app.FragmentActivity), activity.get())
        }

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GroupTracksState): GroupTracksViewModel =
            create(viewModelContext) { flow, dispatcher -> GroupTracksViewModel(state, flow, dispatcher) }
    }
}
