package app.playlistmenu

import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The playlist menu's confirmed delete, run in the view model's scope; [onDeleted] gets whether
 * the playlist was deleted.
 */
class DeletePlaylistJob(
    private val viewModel: PlaylistMenuViewModel,
    private val onDeleted: (Boolean) -> Any?,
    // The decompiled callers pass the coroutine's completion (null); the job does not keep it.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDeleted(viewModel.deletePlaylist())
    }
}
