/*
 * Immutable dialog state holding the chosen folder, possibly null, and a hidden flag.
 */
package app.foldermenu

import app.mediadatabase.FolderItem
import app.viewmodel.ViewModelState

data class FolderMenuDialogState(
    val folder: FolderItem? = null,
    val isHidden: Boolean = false,
) : ViewModelState
