package app.reducers

import app.folders.FoldersState

/**
 * Folders-state reducer with the hidden folders' paths; [kind] 1 (the only one the folders list
 * asks for, while hidden folders are not shown) takes those paths out of the edit-mode selection,
 * so nothing the list does not show stays selected.
 */
class HiddenFolderPathsReducer(
  private val kind: Int,
  private val hiddenFolderPaths: Set<String>,
) : (FoldersState) -> FoldersState {
  override fun invoke(state: FoldersState): FoldersState = when (kind) {
    1 ->
      if (state.selectedItemIds.none { it in hiddenFolderPaths }) state
      else state.copy(selectedItemIds = state.selectedItemIds - hiddenFolderPaths)
    else -> state
  }
}
