/*
 * Loads the system playlists once at construction, lets the dialog change which ones are checked
 * by passing reducer actions to dispatch, and imports the checked ones on request.
 * importSelectedPlaylists takes a snapshot of the state, hands the selected playlists to the
 * syncer, turns its Result into an ImportResult, and sends that on eventChannel for the dialog to
 * collect before clearing isImporting.
 */
package com.dranovel.nomadmusix.ui.playlistimport

import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.media.SystemPlaylistRepository
import org.koin.android.ext.android.inject
import app.result.ResultErr
import app.result.ResultOk
import app.playlist.sync.PlaylistSyncer
import app.util.StringResolver

class SystemPlaylistImportDialogViewModel(
    initialState: SystemPlaylistImportDialogState,
    private val systemPlaylistRepository: SystemPlaylistRepository,
    private val importSystemPlaylistsUseCase: PlaylistSyncer
) : BaseViewModel<SystemPlaylistImportDialogState>(initialState) {

    init {
        // Until this finishes, playlistsResult stays idle, so playlists reads as empty and
        // select-all checks nothing.
        viewModelScope.launch {
            val playlists = systemPlaylistRepository.getPlaylists()
            this@SystemPlaylistImportDialogViewModel.setState {
                copy(
                    playlistsResult = ResultOk(playlists)
                )
            }
        }
    }

    /** Applies a reducer to the state (the select-all button's DialogButtonClickListener calls it). */
    fun dispatch(action: (SystemPlaylistImportDialogState) -> SystemPlaylistImportDialogState) = setState(action)

    sealed class ImportResult {

        class Success(val isPartial: Boolean) : ImportResult()

        class Failure(val error: StringResolver) : ImportResult()
    }

    /**
     * Buffered, so a result sent while no collector is active waits for the dialog instead of
     * being lost.
     */
    val eventChannel = Channel<ImportResult>(capacity = Channel.BUFFERED)

    /**
     * The state is read once here, so toggles made after this call don't change which playlists
     * the import sends.
     */
    fun importSelectedPlaylists() = withState { initialState ->
        viewModelScope.launch {
            val selectedPlaylists =
                initialState.playlists.filter { it.id in initialState.checkedItemIndices }
            val importResult = importSystemPlaylistsUseCase.syncPlaylists(selectedPlaylists)

            // Example: three playlists are checked and the syncer's Ok list holds two, so the
            // event is Success with isPartial true.
            val event = if (importResult is ResultErr) {
                ImportResult.Failure(importResult.error as StringResolver)
            } else {
                // Partial when fewer playlists were imported than were selected
                ImportResult.Success(selectedPlaylists.size > importResult()!!.size)
            }
            // trySend never suspends; it adds the event to the buffer and fails only when the
            // buffer is full.
            eventChannel.trySend(event)

            // Runs after the event is queued, so isImporting drops to false only once the outcome
            // is available.
            setState(ResetImportResultAction())
        }
    }

    companion object : MavericksViewModelFactory<SystemPlaylistImportDialogViewModel, SystemPlaylistImportDialogState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: SystemPlaylistImportDialogState
        ): SystemPlaylistImportDialogViewModel {
            val activity = viewModelContext.activity
            val systemPlaylistRepository by activity.inject<SystemPlaylistRepository>()
            val importSystemPlaylistsUseCase by activity.inject<PlaylistSyncer>()

            return SystemPlaylistImportDialogViewModel(
                state,
                systemPlaylistRepository,
                importSystemPlaylistsUseCase
            )
        }
    }
}
