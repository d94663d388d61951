/*
 * Reducer that returns a copy of the dialog state with only the folder replaced, keeping isHidden
 * as it was.
 */
package app.foldermenu

import app.mediadatabase.FolderItem

class FolderMenuFolderUpdate(
    val folder: FolderItem?,
) : (FolderMenuDialogState) -> FolderMenuDialogState {
    override fun invoke(current: FolderMenuDialogState): FolderMenuDialogState =
        current.copy(folder = folder)
}
