package app.playlistadd

import app.mediadatabase.TrackItem
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.albummenudialog.loadTracks

/**
 * The album menu's "add to playlist": reads the album's tracks in the view model's scope and hands
 * them to [onTracks], which opens the add-to-playlist sheet.
 */
class AddToPlaylistCoroutine(
    private val viewModel: AlbumMenuDialogViewModel,
    private val onTracks: (List<TrackItem>) -> Any?,
    // The decompiled callers pass the coroutine's completion (null); the task does not keep it.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTracks { tracks -> onTracks(tracks) }
    }
}
