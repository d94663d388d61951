/*
 * Restores the chosen playlists as a coroutine. It hands StateChange(1) to the view model, then
 * runs RestorePlaylistsTask on the IO dispatcher. It then hands over the isRestoring-clearing
 * handler and sends RestoreSuccess or RestoreError on the events channel.
 */
package com.dranovel.nomadmusix.ui.melrebex

import melrebex.MelreBexError as BackupError
import changes.StateChange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ResultErr as Failure
import app.result.ResultOk as Success
import usecase.RestorePlaylistsTask

/**
 * Coroutine body of MelreBexViewModel.runRestore: restores the given playlists
 * and reports the result as a view event.
 */
class RunRestoreContinuation(
    private val viewModel: MelreBexViewModel,
    private val playlistIds: Set<String>,
) {
    suspend fun run() {
        viewModel.Z(StateChange(1))
        val restoreUseCase = viewModel.restorePlaylistsUseCase
        // withContext suspends until the task finishes; if the task throws, no handler or event
        // below runs.
        val restoreResult =
            withContext(Dispatchers.IO, RestorePlaylistsTask(restoreUseCase, playlistIds))
        // The kind-0 handler, which copies the state with isRestoring false, is cast here to a
        // state reducer.
        @Suppress("UNCHECKED_CAST")
        viewModel.Z(RestoreStateHandler(0) as MelreBexState.() -> MelreBexState)
        val events = viewModel.events
        // A result that is neither Success nor Failure sends no event.
        when {
            restoreResult is Success -> {
                val info = restoreResult.value
                events.send(
                    MelreBexViewModel.Event.RestoreSuccess(info),
                )
            }
            restoreResult is Failure -> {
                // A null error is reported as UnknownError.
                events.send(
                    MelreBexViewModel.Event.RestoreError(restoreResult.error ?: BackupError.UnknownError),
                )
            }
        }
    }
}
