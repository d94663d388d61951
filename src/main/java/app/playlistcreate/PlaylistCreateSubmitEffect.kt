package app.playlistcreate

import com.dranovel.nomadmusix.ui.melrebex.MelreBexCallback
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.PlaylistCreateDialogState

/**
 * The create dialog's confirm without tracks to add, as app.tracks.TrackMenuOrPlaylistCreateHandler
 * launches it in the dialog view model's scope: creates the playlist of the typed name, or renames
 * the dialog's playlist, and hands the result (a PlaylistKind) to [callback] (the completion is
 * Kotlin's own and unused here).
 */
class PlaylistCreateSubmitEffect(
    private val viewModel: PlaylistCreateDialogViewModel,
    private val state: PlaylistCreateDialogState,
    private val callback: MelreBexCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(viewModel.save(state.name))
    }
}
