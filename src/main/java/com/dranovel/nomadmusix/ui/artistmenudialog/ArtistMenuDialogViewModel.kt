package com.dranovel.nomadmusix.ui.artistmenudialog

import app.localmedia.GetLocalArtistUseCase
import app.mediadatabase.Artist
import app.mediadatabase.ArtistDataSource
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.ResultIdle
import app.result.ResultOk
import app.ui.actions.ArtistMenuDialogState
import app.ui.actions.ArtistMenuTracksHandler
import app.ui.actions.GetTracksCoroutine
import app.ui.actions.OpenTracksCoroutine
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The artist menu's view model: [artistId] is the key the menu was opened with (the artist's name,
 * or its id in decimal); the state holds the artist, live with the library (null while it is not
 * there). The actions (app.ui.actions' OpenTracksCoroutine, GetTracksCoroutine) look it up again.
 */
class ArtistMenuDialogViewModel(
    initialState: ArtistMenuDialogState,
    @JvmField val artistId: String,
    @JvmField val getLocalArtistUseCase: GetLocalArtistUseCase,
    @JvmField val trackListRepository: PlayActionDispatcher,
) : BaseViewModel<ArtistMenuDialogState>(initialState) {

    init {
        viewModelScope.launch {
            // Idle until the library is read; then the artist, or null when it is gone.
            getLocalArtistUseCase(artistId).collect { result ->
                if (result !is ResultIdle) setState { copy(artist = (result as? ResultOk)?.value) }
            }
        }
    }

    /**
     * The artist loaded so far, from Mavericks' own store (config.stateStore.state is written by a
     * collector of its own, so a reader reacting to the same change may still find the one before).
     */
    val artist: Artist?
        get() = withState(this) { it.artist }

    /** Opens the artist's tracks the way [action] says; [callback] hears whether there were any. */
    fun performAction(action: TrackListRepository, callback: (Boolean) -> Any?) {
        viewModelScope.launch { OpenTracksCoroutine(this@ArtistMenuDialogViewModel, { callback(it) }, action).invoke(this) }
    }

    /** Hands the artist's tracks to [handler] (none when the artist is gone). */
    fun loadTracks(handler: ArtistMenuTracksHandler) {
        viewModelScope.launch { GetTracksCoroutine(this@ArtistMenuDialogViewModel, handler).invoke(this) }
    }

    companion object : MavericksViewModelFactory<ArtistMenuDialogViewModel, ArtistMenuDialogState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ArtistMenuDialogState): ArtistMenuDialogViewModel {
            val activity = viewModelContext.activity
            return ArtistMenuDialogViewModel(
                state,
                viewModelContext.args as String,
                GetLocalArtistUseCase(activity.get<ArtistDataSource>()),
                activity.get(),
            )
        }
    }
}
