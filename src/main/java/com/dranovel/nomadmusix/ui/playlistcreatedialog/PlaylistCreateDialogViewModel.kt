package com.dranovel.nomadmusix.ui.playlistcreatedialog

import app.playlist.PlaylistKind
import app.playlist.PlaylistName
import app.playlist.RenameResult
import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.CoroutineScope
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

    /** The view model's scope, under the name the dialog's confirm (app.tracks' create handlers) launches in. */
    @JvmField
    val scope: CoroutineScope = viewModelScope

    /** The name typed in the dialog. */
    fun setName(name: String) = setState { copy(name = name) }

    /**
     * Creates a playlist named [name] or, for a dialog opened on a playlist, renames it: IdKind with
     * its id when done, EmptyKind for a blank name or one another playlist has (as CreatePlaylist
     * answers it), SpecialKind for a playlist that takes no name (the built-in ones).
     */
    suspend fun save(name: String): PlaylistKind {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return PlaylistKind.EmptyKind.INSTANCE
        val id = playlistId
        if (id != null) {
            val result = renamePlaylistUseCase.invoke(id, trimmed)
            return when (result) {
                is RenameResult.Same -> PlaylistKind.IdKind(result.playlistId)
                RenameResult.Duplicate -> PlaylistKind.EmptyKind.INSTANCE
                else -> result as? PlaylistKind ?: PlaylistKind.EmptyKind.INSTANCE
            }
        }
        val newId: String? = createPlaylistUseCase.invoke(trimmed)
        return if (newId != null) PlaylistKind.IdKind(newId) else PlaylistKind.EmptyKind.INSTANCE
    }

    /** The playlist's name row, or null when it is gone. */
    suspend fun playlistName(id: String): PlaylistName? = addTracksToPlaylistUseCase.repository.getPlaylistName(id)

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
