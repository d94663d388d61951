package usecase

import app.melrebex.RestorePlaylistsUseCase
import app.melrebex.invoke
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import melrebex.MelreBexError
import melrebex.PlaylistRestoreResult

/**
 * The IO block of a restore run: restores the playlists of the backup whose ids are given.
 */
class RestorePlaylistsTask(
    private val restorePlaylistsUseCase: RestorePlaylistsUseCase,
    private val playlistIds: Set<String>,
) : suspend (CoroutineScope) -> Result<PlaylistRestoreResult, MelreBexError> {
    override suspend fun invoke(scope: CoroutineScope): Result<PlaylistRestoreResult, MelreBexError> =
        restorePlaylistsUseCase(playlistIds)
}
