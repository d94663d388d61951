/*
 * Holds the picker's browsing state: the filter, permission flag, storage roots, current
 * directory, breadcrumbs and selection. Only currentDir is marked @PersistState, so Mavericks
 * restores just that field.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState
import java.io.File

data class LegacyFilePickerMainState(
    @JvmField val filter: FileFilter = FileFilter.ExtensionFilter(emptyList(), false),
    @JvmField val hasPermission: Boolean = false,
    @JvmField val storageRoots: List<File> = emptyList(),
    @PersistState @JvmField val currentDir: File? = null,
    @JvmField val breadcrumbs: List<Breadcrumb> = emptyList(),
    @JvmField val selectedFiles: Set<File> = emptySet(),
) : MavericksState {
    @get:JvmName("canSelectFiles") val canSelectFiles: Boolean
        get() {
            return when {
                // True only for an ExtensionFilter whose multiple flag is set and when at least
                // one file is selected.
                !((filter as? FileFilter.ExtensionFilter)?.multiple ?: false) || selectedFiles.isEmpty() -> false
                else -> true
            }
        }
}
