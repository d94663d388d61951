/*
 * Reducer that replaces a FoldersState's hidden folder paths with a fixed set.
 */
package app.folders

internal class UpdateHiddenFolders(private val hiddenFolderPaths: Set<String>) : (FoldersState) -> FoldersState {
  override fun invoke(state: FoldersState): FoldersState {
    return state.copy(hiddenFolderPaths = hiddenFolderPaths)
  }
}
