/*
 * Coroutine task that looks up the view model's folder path in the folder repository and passes
 * that folder's tracks to the updater.
 */
package app.foldermenu

import app.mediadatabase.FolderItem
import app.externalplayer.UiStateUpdater
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogViewModel
import kotlinx.coroutines.CoroutineScope

class FolderMenuGetTracks(
    val viewModel: FolderMenuDialogViewModel,
    val updater: UiStateUpdater,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val folder: FolderItem? = viewModel.getFolderUseCase.folderRepository.getFolder(viewModel.folderPath)

        // A missing folder gives an empty list, so the updater is called on every run.
        val tracks = folder?.tracks ?: emptyList()
        updater.invoke(tracks)
    }
}
