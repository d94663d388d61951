package com.dranovel.nomadmusix.ui.genremenudialog

import app.genremenu.GenreMenuState
import app.localmedia.GetLocalGenreUseCase
import app.mediadatabase.AlbumRepository
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.ResultIdle
import app.result.ResultOk
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The genre menu's view model: the genre named [genreName], live with the library (null while it is
 * not there), and the menu's actions on its tracks.
 */
class GenreMenuDialogViewModel(
    initialState: GenreMenuState,
    @JvmField val genreName: String,
    @JvmField val getLocalGenreUseCase: GetLocalGenreUseCase,
    @JvmField val playActionDispatcher: PlayActionDispatcher,
) : BaseViewModel<GenreMenuState>(initialState) {

    init {
        viewModelScope.launch {
            // Idle until the library is read; then the genre, or null when it is gone.
            getLocalGenreUseCase(genreName).collect { result ->
                if (result !is ResultIdle) setState { copy(genre = (result as? ResultOk)?.value) }
            }
        }
    }

    /** Opens the genre's tracks the way [type] says; [callback] hears whether there were any. */
    fun play(type: TrackListRepository, callback: (Boolean) -> Any?) {
        viewModelScope.launch {
            val tracks = getLocalGenreUseCase.repository.getGenre(genreName)?.tracks
            if (tracks.isNullOrEmpty()) {
                callback(false)
            } else {
                playActionDispatcher.handleOpenAction(type, tracks, null)
                callback(true)
            }
        }
    }

    /** Hands the genre's tracks to [callback] (none when the genre is gone). */
    fun loadTracks(callback: (List<TrackItem>) -> Any?) {
        viewModelScope.launch {
            callback(getLocalGenreUseCase.repository.getGenre(genreName)?.tracks ?: emptyList())
        }
    }

    companion object : MavericksViewModelFactory<GenreMenuDialogViewModel, GenreMenuState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: GenreMenuState): GenreMenuDialogViewModel {
            val activity = viewModelContext.activity
            return GenreMenuDialogViewModel(
                state,
                viewModelContext.args as String,
                GetLocalGenreUseCase(activity.get<AlbumRepository>()),
                activity.get(),
            )
        }
    }
}
