package com.dranovel.nomadmusix.ui.legacyfilepicker

import app.result.Result
import java.io.File

class FileStateReducer(private val kind: Int, private val value: Any?) : (Any) -> Any {
    override fun invoke(state: Any): Any =
        when (kind) {
            // Kind 0 sets the directory; value must be a File or null (null means home).
            0 -> {
                state as LegacyFilePickerMainState
                val dir = value as File?
                // Changing the directory rebuilds the breadcrumbs and clears the selection
                if (state.currentDir != dir) {
                    state.copy(
                        currentDir = dir,
                        breadcrumbs = LegacyFilePickerViewModel.buildBreadcrumbs(dir, state.storageRoots),
                        selectedFiles = emptySet()
                    )
                } else {
                    // Same directory: state is returned unchanged, so the selection survives.
                    state
                }
            }
            else -> {
                // Any other kind needs a LegacyFilePickerState; any other state type throws
                // ClassCastException.
                state as LegacyFilePickerState
                state.copy(value as Result<List<FileModel>, Throwable>)
            }
        }
}
