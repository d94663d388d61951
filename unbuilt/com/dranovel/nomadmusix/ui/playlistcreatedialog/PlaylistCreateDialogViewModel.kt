package com.dranovel.nomadmusix.ui.playlistcreatedialog

import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.android.ext.android.inject
import state.PlaylistCreateDialogState
import app.playlist.usecases.PlaylistAddTracksUseCase as AddTracksUseCase
import app.playlist.usecases.PlaylistCreateUseCase as CreatePlaylistUseCase
import app.playlist.usecases.PlaylistDetailUseCase as GetPlaylistNameUseCase
import app.playlist.usecases.PlaylistRenameUseCase as RenamePlaylistUseCase

/**
 * playlistId is null whenever the fragment arguments carry no playlistName.
 */
class PlaylistCreateDialogViewModel(
    initialState: PlaylistCreateDialogState,
    private val playlistId: String? = null,
    private val createPlaylistUseCase: CreatePlaylistUseCase,
    private val renamePlaylistUseCase: RenamePlaylistUseCase,
    val addTracksToPlaylistUseCase: AddTracksUseCase,
    private val getPlaylistNameUseCase: GetPlaylistNameUseCase
) : BaseViewModel<PlaylistCreateDialogState>(initialState) {

    companion object : MavericksViewModelFactory<PlaylistCreateDialogViewModel, PlaylistCreateDialogState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: PlaylistCreateDialogState
        ): PlaylistCreateDialogViewModel {
            val activity = viewModelContext.activity
            // The cast throws if the fragment was started with arguments of another type.
            val arguments = viewModelContext.args as PlaylistCreateDialogFragment.Arguments
            // Koin's inject is lazy, so each use case is resolved when it is passed to the
            // constructor below.
            val createPlaylistUseCase by activity.inject<CreatePlaylistUseCase>()
            val renamePlaylistUseCase by activity.inject<RenamePlaylistUseCase>()
            val addTracksToPlaylistUseCase by activity.inject<AddTracksUseCase>()
            val getPlaylistNameUseCase by activity.inject<GetPlaylistNameUseCase>()

            return PlaylistCreateDialogViewModel(
                state,
                arguments.playlistName?.id,
                createPlaylistUseCase,
                renamePlaylistUseCase,
                addTracksToPlaylistUseCase,
                getPlaylistNameUseCase
            )
        }
    }
}
