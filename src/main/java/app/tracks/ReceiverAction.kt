package app.tracks

import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogViewModel
import kotlinx.coroutines.launch
import state.PlaylistCreateDialogState

/**
 * The create dialog's confirm without tracks to add (kind 1, the one its caller makes): run with
 * the dialog's state, it creates the playlist of the typed name, or renames the dialog's playlist,
 * in [viewModel]'s scope and hands the result (a PlaylistKind) to [callback].
 */
class ReceiverAction(
    private val viewModel: Any?,
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val viewModel = viewModel as PlaylistCreateDialogViewModel
        val name = (state as PlaylistCreateDialogState).name
        viewModel.viewModelScope.launch { callback(viewModel.save(name)) }
    }
}
