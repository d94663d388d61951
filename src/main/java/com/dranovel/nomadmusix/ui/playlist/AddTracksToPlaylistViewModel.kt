package com.dranovel.nomadmusix.ui.playlist

import app.localmedia.LocalTracksUseCase
import app.mediadatabase.Track
import app.playlist.PlaylistRepository
import app.result.Result
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import app.playlist.usecases.PlaylistListUseCase
import playlist.AddSelectedTracksContinuation
import playlist.AddTracksCallback
import playlist.AddTracksToPlaylistState
import playlist.PayloadReducer
import playlist.StateReducer
import playlist.ToggleTrackSelection

/**
 * The add-tracks screen's view model: the library's tracks (without hidden folders), those the
 * playlist [playlistId] already holds, the filter and the selection, and adding the selection.
 */
class AddTracksToPlaylistViewModel(
    initialState: AddTracksToPlaylistState,
    @JvmField val playlistId: String,
    private val repository: PlaylistRepository,
    localTracksUseCase: LocalTracksUseCase,
) : BaseViewModel<AddTracksToPlaylistState>(initialState) {

    /** The playlists' store, as AddSelectedTracksContinuation reaches it. */
    @JvmField val playlistListUseCase = PlaylistListUseCase(repository)

    init {
        viewModelScope.launch {
            localTracksUseCase.filteredTracksFlow.collect { result ->
                @Suppress("UNCHECKED_CAST")
                setState { copy(recentAndLocalTracksResult = result as Result<List<Track>, Throwable>) }
            }
        }
        viewModelScope.launch {
            val playlist = repository.getPlaylist(playlistId)
            val trackIds = playlist?.items?.map { it.track.id }?.toSet() ?: emptySet()
            @Suppress("UNCHECKED_CAST")
            setState(PayloadReducer(0, trackIds) as AddTracksToPlaylistState.() -> AddTracksToPlaylistState)
        }
    }

    fun setFilterQuery(query: String) = setState { copy(filterQuery = query) }

    fun toggleTrack(trackId: Long) = setState(ToggleTrackSelection(trackId))

    /** Selects the tracks the filter shows too (true, StateReducer kind 0) or clears the selection (false). */
    @Suppress("UNCHECKED_CAST")
    fun selectAll(selected: Boolean) =
        if (selected) setState(StateReducer(0) as AddTracksToPlaylistState.() -> AddTracksToPlaylistState)
        else setState { copy(selectedTrackIds = emptySet()) }

    /** Adds the selected tracks (in the library's order) to the playlist, then tells [callback]. */
    fun addSelectedTracks(callback: AddTracksCallback) = withState(this) { state ->
        viewModelScope.launch { AddSelectedTracksContinuation(state, this@AddTracksToPlaylistViewModel, false, callback).invoke() }
    }

    companion object : MavericksViewModelFactory<AddTracksToPlaylistViewModel, AddTracksToPlaylistState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: AddTracksToPlaylistState): AddTracksToPlaylistViewModel {
            val activity = viewModelContext.activity
            val args = viewModelContext.args as AddTracksToPlaylistFragment.Arguments
            return AddTracksToPlaylistViewModel(state, args.playlistId, activity.get(), LocalTracksUseCase(activity.get(), activity.get()))
        }
    }
}
