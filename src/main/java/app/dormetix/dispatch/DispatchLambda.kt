/*
 * Works as a one-argument function whose branch is picked by kind. Kind 0 pushes two state updates
 * to the activity's view model, and kind 1 copies a browser state with a new URL. Kind 2 reports a
 * lyrics save result, kind 3 returns the captured theme, kind 4 reports how many tracks were added
 * to a playlist, and any other kind toggles an id in a selection. Kinds 1, 3 and the last one
 * return the new value; the others return Unit.
 */
package app.dormetix.dispatch

import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity
import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity
import analytics.Screens
import app.browser.BrowserState
import app.editable.EditableState
import app.result.ResultOk
import app.result.TaskResult
import app.settings2.AppTheme
import app.ui.util.findSnackbarHost

class DispatchLambda(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val timeMs = obj as Long
                val activity = target as DormeTixActivity
                // Kind 0 sends two separate updates in order, first carrying timeMs and then 0,
                // each wrapped in its own state lambda.
                activity.viewModel.Z(SetLongStateLambda(timeMs))
                activity.viewModel.Z(SetIntStateLambda(0))
            }
            1 -> {
                val paginationResult = obj as BrowserState
                return paginationResult.copy(
                    currentUrl = target as String
                )
            }
            2 -> {
                val optionalResult = obj as TaskResult
                // Only ResultOk counts as success. Any other TaskResult selects the failure
                // message and the "saveByError" event.
                val isOk = optionalResult is ResultOk
                val resId = if (isOk) R.string.lyrics_saved else R.string.lyrics_save_failed
                (target as SelvaBexActivity).showMessage(resId, null)
                Screens.SelvaBexScreen.instance.let {
                    if (isOk) it.success("save").send() else it.failure("saveByError").send()
                }
            }
            3 -> {
                // The argument is ignored; the captured theme is always the result.
                return target as AppTheme
            }
            4 -> {
                val count = obj as Int
                val fragment = target as AddToPlaylistDialogFragment
                fragment.C(true)
                fragment.z()
                // A count of 0 or less shows only the no-tracks message and skips the parent
                // callback. For example, a count of 3 is passed both as the plural quantity and as
                // the format argument.
                if (count > 0) {
                    val message = fragment.getResources().getQuantityString(R.plurals.tracks_added_to_playlist, count, count)
                    findSnackbarHost(fragment)?.showMessage(message, -1, null)
                    (fragment.getParentFragment() as? AddToPlaylistDialogFragment.Callback)?.onTracksAdded(false)
                } else {
                    findSnackbarHost(fragment)?.let {
                        it.showMessage(R.string.toast_no_tracks_added)
                    }
                }
            }
            else -> {
                val selection = obj as EditableState<*>
                val selectedIds = selection.selectedItemIds
                // Toggles the target's membership in the selection.
                val updatedIds = if (selectedIds.contains(target)) {
                    selectedIds - target
                } else {
                    selectedIds + target
                }
                // For example, with ids [1, 2], target 2 gives [1] and target 3 gives [1, 2, 3];
                // edit mode is carried over unchanged.
                return EditableState.of(updatedIds, selection.isEditMode)
            }
        }
        return Unit
    }
}
