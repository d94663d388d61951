package app.toggles

import app.folders.FoldersState

/**
 * Reducer flipping a yes/no of a list state; [kind] 2 (the folders list's hidden-folders
 * checkbox) flips whether hidden folders are shown. Other kinds leave the state as it is.
 */
class ToggleReducer(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = when (kind) {
    2 -> (state as FoldersState).let { it.copy(showHiddenFolders = !it.showHiddenFolders) }
    else -> state
  }
}
