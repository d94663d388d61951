package app.folders

import app.cast.CastValue
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.AlbumSortOrderDefaults
import app.mediadatabase.Folder
import app.result.Result
import app.result.ResultIdle
import app.viewmodel.ViewModelState
import menus.handlers.ComputedSource

data class FoldersState(
    val showHiddenFolders: Boolean = false,
    val hiddenFolderPaths: Set<String> = emptySet(),
    val foldersResult: Result<List<Folder>, Throwable> = ResultIdle,
    val sortOrder: AlbumSortOrder = AlbumSortOrderDefaults.defaultSortOrder,
    val forcedSortCounter: Int = 0,
    val sortedFoldersResult: Result<List<Folder>, Throwable> = ResultIdle,
    val isChangingSortOrder: Boolean = false,
    val isEditMode: Boolean = false,
    val selectedItemIds: Set<String> = emptySet(),
) : ViewModelState {
    /**
     * Each lazy value is computed on first read and kept for this instance. copy() makes a new
     * instance, so its values are recomputed from the new fields.
     */
    val visibleFolders: List<Folder> by lazy(FoldersDerivedValue(0, this))

    val folderItems: List<Folder> by lazy(CastValue(2, this))

    val folderSummary: CharSequence by lazy(ComputedSource(1, this))

    val hasSelection: Boolean by lazy(FoldersSizeValue(this, 0))

    /**
     * Folders that share a path give one entry.
     */
    fun collectFolderPaths(): Set<String> = folderItems.map { it.path }.toSet()
}
