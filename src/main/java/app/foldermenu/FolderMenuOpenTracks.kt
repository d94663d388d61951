/*
 * Coroutine task that loads the view model's folder, sorts its tracks and opens them in the given
 * track list repository. The callback gets true after the tracks are opened, or false when the
 * folder is missing or has no tracks, so it runs exactly once per invocation.
 */
package app.foldermenu

import app.mediadatabase.FolderItem
import app.mediadatabase.defaultTrackSortOrder
import app.mediadatabase.sortTracks
import app.playback.TrackListRepository
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogViewModel
import kotlinx.coroutines.CoroutineScope

class FolderMenuOpenTracks(
    val viewModel: FolderMenuDialogViewModel,
    val callback: (Boolean) -> Unit,
    val destination: TrackListRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val folder: FolderItem? = viewModel.getFolderUseCase.folderRepository.getFolder(viewModel.folderPath)

        val tracks = folder?.tracks
        if (tracks != null && tracks.isNotEmpty()) {
            val prefs = viewModel.sortSettings.preferences
            // Uses defaultTrackSortOrder when nothing is stored under the "files" key.
            val storedOrder = prefs.getSortOrder("files") ?: defaultTrackSortOrder
            val sorted = sortTracks(storedOrder, tracks, viewModel.sortOptionsProvider.get())
            viewModel.openTracksUseCase.openTracks(destination, sorted, null)
            callback.invoke(true)
            return
        }
        callback.invoke(false)
    }
}
