package app.tracks

import app.playlist.PlaylistKind
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogViewModel
import kotlinx.coroutines.launch
import state.PlaylistCreateDialogState
import tasks.AddToPlaylistTask

/**
 * The create dialog's confirm with tracks to add (kind 1, the one its caller makes): run with the
 * dialog's state, it creates the playlist of the typed name, adds the pending tracks to it
 * (AddToPlaylistTask) and hands [callback] the new playlist's name row and the result; when no
 * playlist was made, null and the result.
 */
class ReceiverCallbackAction(
    private val viewModel: Any?,
    private val kind: Int,
    private val callback: (Any?, Any?) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val viewModel = viewModel as PlaylistCreateDialogViewModel
        val dialogState = state as PlaylistCreateDialogState
        viewModel.viewModelScope.launch {
            val result = viewModel.save(dialogState.name)
            if (result !is PlaylistKind.IdKind) {
                callback(null, result)
                return@launch
            }
            val playlistName = viewModel.playlistName(result.id)
            AddToPlaylistTask(viewModel, result.id, dialogState.pendingTracks.orEmpty()) {
                callback(playlistName, result)
            }.invoke(this)
        }
    }
}
