package app.playlistmenu

import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The playlist menu's "add to playlist": reads the playlist's track ids in the view model's scope
 * and hands them to [onTrackIds], which opens the add-to-playlist sheet.
 */
class AddToPlaylistTask(
    private val viewModel: PlaylistMenuViewModel,
    private val onTrackIds: (List<Long>) -> Any?,
    // The decompiled callers pass the coroutine's completion (null); the task does not keep it.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onTrackIds(viewModel.getTrackIds())
    }
}
