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
import playlist.AddTracksToPlaylistState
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
            setState { copy(playlistTrackIds = trackIds) }
        }
    }

    fun setFilterQuery(query: String) = setState { copy(filterQuery = query) }

    fun toggleTrack(trackId: Long) = setState(ToggleTrackSelection(trackId))

    /** Selects the tracks the filter shows (true) or clears the selection (false). */
    fun selectAll(selected: Boolean) = setState {
        copy(selectedTrackIds = if (selected) selectedTrackIds + filteredTracks.map { it.id } else emptySet())
    }

    /** Adds the selected tracks (in the library's order) to the playlist; [callback] hears how many were added. */
    fun addSelectedTracks(callback: (Int) -> Unit) {
        val trackIds = withState(this) { state -> state.localTracks.map { it.id }.filter { it in state.selectedTrackIds } }
        viewModelScope.launch {
            val added = if (trackIds.isEmpty()) 0 else repository.addTracks(playlistId, trackIds, false)
            callback(added)
        }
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
