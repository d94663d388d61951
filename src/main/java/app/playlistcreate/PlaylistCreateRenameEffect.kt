package app.playlistcreate

import app.playlist.PlaylistKind
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.PlaylistCreateDialogState
import tasks.AddToPlaylistTask
import ui.dialogs.PlaylistCreateResultHandler

/**
 * The create dialog's confirm with tracks to add, as app.tracks.EnterEditModeOrPlaylistCreateHandler
 * launches it in the dialog view model's scope: creates the playlist of the typed name, adds the
 * pending tracks to it (AddToPlaylistTask) and hands [callback] the new playlist's name row and the
 * result; when no playlist was made, null and the result (the completion is Kotlin's own and
 * unused here).
 */
class PlaylistCreateRenameEffect(
    private val viewModel: PlaylistCreateDialogViewModel,
    private val state: PlaylistCreateDialogState,
    private val callback: PlaylistCreateResultHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.save(state.name)
        if (result !is PlaylistKind.IdKind) {
            callback(null, result)
            return
        }
        val playlistName = viewModel.playlistName(result.id)
        AddToPlaylistTask(viewModel, result.id, state.pendingTracks.orEmpty()) {
            callback(playlistName, result)
        }.invoke(scope)
    }
}
