package usecase

import app.melrebex.BackupPlaylistsUseCase
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import melrebex.MelreBex
import melrebex.MelreBexError

/**
 * The IO block of a backup run: backs up the playlists whose ids are given.
 */
class BackupPlaylistsTask(
    private val backupPlaylistsUseCase: BackupPlaylistsUseCase,
    private val playlistIds: Set<String>,
) : suspend (CoroutineScope) -> Result<MelreBex, MelreBexError> {
    override suspend fun invoke(scope: CoroutineScope): Result<MelreBex, MelreBexError> =
        backupPlaylistsUseCase(playlistIds)
}
