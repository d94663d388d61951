package tasks

import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The create dialog's "add the pending tracks to the new playlist": appends [trackIds] to
 * [playlistId], then hands the number added to [onAdded] on the main thread.
 */
class AddToPlaylistTask(
    private val viewModel: PlaylistCreateDialogViewModel,
    private val playlistId: String,
    private val trackIds: List<Long>,
    private val onAdded: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val added = viewModel.addTracksToPlaylistUseCase.repository.addTracks(playlistId, trackIds, false)
        withContext(Dispatchers.Main) { onAdded(added) }
    }
}
