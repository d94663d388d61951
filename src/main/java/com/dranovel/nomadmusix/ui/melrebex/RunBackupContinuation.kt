/*
 * Backs up the chosen playlists as a coroutine. It hands MarkDoneReducer to the view model, then
 * runs BackupPlaylistsTask on the IO dispatcher. It then hands over the isDone-clearing handler
 * and sends BackupSuccess or BackupError on the events channel.
 */
package com.dranovel.nomadmusix.ui.melrebex

import melrebex.MelreBexError as BackupError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ResultErr as Failure
import app.result.ResultOk as Success
import usecase.BackupPlaylistsTask

/**
 * Coroutine body of MelreBexViewModel.runBackup: backs up the given playlists
 * and reports the result as a view event.
 */
class RunBackupContinuation(
    private val viewModel: MelreBexViewModel,
    private val playlistIds: Set<String>,
) {
    suspend fun run() {
        viewModel.Z(MarkDoneReducer())
        val backupUseCase = viewModel.backupPlaylistsUseCase
        // withContext suspends until the task finishes, so the steps below wait for it; if the
        // task throws, none of them run.
        val backupResult =
            withContext(Dispatchers.IO, BackupPlaylistsTask(backupUseCase, playlistIds))
        // The kind-0 handler, which copies the state with isDone false, is cast here to a state
        // reducer.
        @Suppress("UNCHECKED_CAST")
        viewModel.Z(BackupStateHandler(0) as MelreBexState.() -> MelreBexState)
        val events = viewModel.events
        // A result that is neither Success nor Failure sends no event; a null error becomes
        // UnknownError.
        when {
            backupResult is Success -> {
                val backupFile = backupResult.value
                events.send(
                    MelreBexViewModel.Event.BackupSuccess(
                        MelreBexViewModel.toBackupSuccessInfo(backupFile),
                    ),
                )
            }
            backupResult is Failure -> {
                events.send(
                    MelreBexViewModel.Event.BackupError(backupResult.error ?: BackupError.UnknownError),
                )
            }
        }
    }
}
