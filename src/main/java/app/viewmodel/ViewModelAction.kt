package app.viewmodel

import app.folders.FoldersState
import app.folders.FoldersViewModel

/**
 * An action run with a view model's current state (withState); [kind] 1 (the folders list's
 * hidden-folders checkbox, after its toggle) stores whether hidden folders are shown as the state
 * now says. Other kinds do nothing.
 */
class ViewModelAction(private val kind: Int, private val viewModel: Any?) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            1 -> (viewModel as FoldersViewModel).userCustomPref.showHiddenFolders = (state as FoldersState).showHiddenFolders
        }
    }
}
