/*
 * Single function object whose branch is chosen by kind. Kind 0 shows a favorites snackbar and
 * dismisses the folder menu dialog. Kind 1 sets the playing queue from a queue dialog state. Any
 * other kind returns a loaded copy of a PlaylistState with target as its items. value and target
 * are cast without checks for each kind, so a mismatched pair throws ClassCastException.
 */
package app.foldermenu

import app.collections2.PlaylistState
import app.fragments.findSnackbarHost
import playingqueue.PlayingQueueDialogState
import playingqueue.PlayingQueueDialogViewModel
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment

class FolderMenuCallback(
    val kind: Int,
    val target: Any,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val isAdded = value as Boolean
            // true picks the added-to-favorites message, false the removed one.
            val message = if (isAdded) R.string.toast_addedToFavorites else R.string.toast_removedFromFavorites
            val ui = target as FolderMenuDialogFragment
            ui.findSnackbarHost()?.showSnackbar(message)
            ui.dismiss()
            Unit
        }

        1 -> {
            val update = value as PlayingQueueDialogState
            (target as PlayingQueueDialogViewModel).playbackBridge.setPlayingQueue(update.currentItem)
            Unit
        }

        else -> (value as PlaylistState).copy(isLoaded = true, items = target as List<Nothing>)
    }
}
