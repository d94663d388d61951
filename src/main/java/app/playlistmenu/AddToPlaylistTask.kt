package app.playlistmenu

import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The playlist menu's "add to playlist": reads the playlist's track ids in the view model's scope
 * and hands them to [onTrackIds], which opens the add-to-playlist sheet.
 */
class AddToPlaylistTask(
    private val viewModel: PlaylistMenuViewModel,
    private val onTrackIds: (List<Long>) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onTrackIds(viewModel.getTrackIds())
    }
}
