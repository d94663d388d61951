/*
 * Runs an UpdatePlaylistsOrderTask over the original and reordered lists on the repository's
 * dispatcher, suspending the caller until the task returns.
 */
package playlists

import app.playlist.PlaylistName
import app.playlist.UpdatePlaylistsOrderTask
import kotlinx.coroutines.withContext

suspend fun PlaylistsViewModel.reorderPlaylistsJob(
    originalList: List<PlaylistName>,
    updatedList: ArrayList<PlaylistName>
) {
    val repository = reorderUserPlaylistsUseCase.repository
    withContext(repository.dispatcher) {
        UpdatePlaylistsOrderTask(
            originalList,
            updatedList,
            repository
        ).run()
    }
}
