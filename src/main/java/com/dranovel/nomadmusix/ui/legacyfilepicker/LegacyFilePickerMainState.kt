package com.dranovel.nomadmusix.ui.legacyfilepicker

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState
import java.io.File

/**
 * currentDir is the only persisted field; the others are rebuilt on creation.
 */
data class LegacyFilePickerMainState(
    val filter: FileFilter = FileFilter.ExtensionFilter(emptyList(), false),
    val hasPermission: Boolean = false,
    val storageRoots: List<File> = emptyList(),
    @PersistState val currentDir: File? = null,
    val breadcrumbs: List<Breadcrumb> = emptyList(),
    val selectedFiles: Set<File> = emptySet(),
) : MavericksState {
    val canSelectFiles: Boolean
        get() {
            return when {
                // True only for a multi-select ExtensionFilter with at least one selected file;
                // any other filter type gives false.
                !((filter as? FileFilter.ExtensionFilter)?.multiple ?: false) || selectedFiles.isEmpty() -> false
                else -> true
            }
        }
}
