package com.dranovel.nomadmusix.ui.albummenudialog

import app.localmedia.GetLocalAlbumUseCase
import app.mediadatabase.AlbumDataSource
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.result.ResultIdle
import app.result.ResultOk
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import ui.albummenudialog.AlbumMenuDialogState
import ui.albummenudialog.openTracks

/**
 * The album menu's view model: [album] is the key the menu was opened with (the album's id, or its
 * title); the state holds the album, live with the library (null while it is not there). The menu's
 * actions (ui.albummenudialog.loadTracks / openTracks) look the album up again when run.
 */
class AlbumMenuDialogViewModel(
    initialState: AlbumMenuDialogState,
    @JvmField val album: String,
    @JvmField val getLocalAlbumUseCase: GetLocalAlbumUseCase,
    @JvmField val trackMenuFlowBuilder: PlayActionDispatcher,
) : BaseViewModel<AlbumMenuDialogState>(initialState) {

    init {
        viewModelScope.launch {
            // Idle until the library is read; then the album, or null when it is gone.
            getLocalAlbumUseCase(album).collect { result ->
                if (result !is ResultIdle) setState { copy(album = (result as? ResultOk)?.value) }
            }
        }
    }

    /** Opens the album's tracks the way [type] says; [callback] hears whether there were any. */
    fun play(type: TrackListRepository, callback: (Boolean) -> Any?) {
        viewModelScope.launch { openTracks(type) { callback(it) } }
    }

    companion object : MavericksViewModelFactory<AlbumMenuDialogViewModel, AlbumMenuDialogState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: AlbumMenuDialogState): AlbumMenuDialogViewModel {
            val activity = viewModelContext.activity
            return AlbumMenuDialogViewModel(
                state,
                viewModelContext.args as String,
                GetLocalAlbumUseCase(activity.get<AlbumDataSource>()),
                activity.get(),
            )
        }
    }
}
