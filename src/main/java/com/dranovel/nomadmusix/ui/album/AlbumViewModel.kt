package com.dranovel.nomadmusix.ui.album

import app.mediadatabase.Album
import app.mediadatabase.AlbumDataSource
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.ui.album.AlbumUiState
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The album screen's view model: the album (live with the library) and the playing of its tracks. */
class AlbumViewModel(
    initialState: AlbumUiState,
    albumFlow: Flow<Result<Album, Throwable>>,
    @JvmField val trackPlayer: PlayActionDispatcher,
) : BaseViewModel<AlbumUiState>(initialState) {

    init {
        viewModelScope.launch { albumFlow.collectLatest { album -> setState { copy(album = album) } } }
    }

    /** Plays the loaded album's tracks the way type says, from trackId when given. */
    fun openTracks(type: TrackListRepository, trackId: Long?) {
        val tracks = withState(this) { it.loadedAlbum.value?.tracks } ?: return
        if (tracks.isEmpty()) return
        trackPlayer.handleOpenAction(type, tracks, trackId)
    }

    companion object : MavericksViewModelFactory<AlbumViewModel, AlbumUiState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: AlbumUiState): AlbumViewModel {
            val albumId = (viewModelContext.args as AlbumFragment.Arguments).albumId
            val activity = viewModelContext.activity
            // An album no longer in the library is an error result.
            val albumFlow = activity.get<AlbumDataSource>().albums.map { result ->
                @Suppress("UNCHECKED_CAST")
                if (result is ResultOk) {
                    val album = result.value.firstOrNull { it.id == albumId }
                    if (album != null) ResultOk(album) else ResultErr<Album, Throwable>(NoSuchElementException("album $albumId"))
                } else {
                    result as Result<Album, Throwable>
                }
            }
            return AlbumViewModel(state, albumFlow, activity.get())
        }
    }
}
