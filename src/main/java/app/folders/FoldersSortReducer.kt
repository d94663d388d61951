/*
 * Reduces a state to its next one: kind 0 sets a FoldersState's sort order, while other kinds
 * build a file-picker state from value.
 */
package app.folders

import app.mediadatabase.AlbumSortOrder
import app.result.ResultOk
import com.dranovel.nomadmusix.ui.legacyfilepicker.FileModel
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerState
import java.io.File

/** Shared lambda class; [kind] selects which body runs. */
class FoldersSortReducer(val kind: Int, val value: Any) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        when (kind) {
            0 -> {
                val foldersState = state as FoldersState
                return foldersState.copy(sortOrder = value as AlbumSortOrder, isChangingSortOrder = true)
            }
            else -> {
                // Erasure lets any List pass this cast, so a wrong element type fails only when an
                // element is used.
                @Suppress("UNCHECKED_CAST")
                return LegacyFilePickerState(ResultOk<List<FileModel>, Throwable>(value as List<FileModel>))
            }
        }
    }
}
