/*
 * Maps a state to a result by kind: kind 0 gives a FoldersState's folder paths, kind 1 moves a
 * file-picker state up one directory, and any other kind yields a new ConsentState(false).
 */
package app.folders

import app.consent.ConsentState
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerMainState
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerViewModel

/** Shared lambda class; [kind] selects which body runs. */
class FolderListStateMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(s: Any?): Any? {
        when (kind) {
            0 -> {
                val state = s as FoldersState
                return state.collectFolderPaths()
            }
            1 -> {
                val state = s as LegacyFilePickerMainState
                val currentDir = state.currentDir ?: return state
                // a storage root has no parent directory to go to
                val isStorageRoot = currentDir in state.storageRoots
                // For example, a currentDir of /x/y that is not a storage root becomes /x, while
                // at a storage root currentDir becomes null.
                val parentDir = if (isStorageRoot) null else currentDir.parentFile
                // Each move clears the selection and rebuilds the breadcrumbs from the new
                // directory.
                return state.copy(
                    currentDir = parentDir,
                    breadcrumbs = LegacyFilePickerViewModel.buildBreadcrumbs(parentDir, state.storageRoots),
                    selectedFiles = emptySet(),
                )
            }
            else -> {
                return ConsentState(false)
            }
        }
    }
}
