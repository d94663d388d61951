package app.folders

import app.cast.CastValue
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.AlbumSortOrderDefaults
import app.mediadatabase.Folder
import app.result.Result
import app.result.ResultIdle
import app.result.ResultOk
import app.viewmodel.ViewModelState
import menus.handlers.ComputedSource

data class FoldersState(
    @JvmField val showHiddenFolders: Boolean = false,
    @JvmField val hiddenFolderPaths: Set<String> = emptySet(),
    val foldersResult: Result<List<Folder>, Throwable> = ResultIdle.idle(),
    @JvmField val sortOrder: AlbumSortOrder = AlbumSortOrderDefaults.defaultSortOrder,
    val forcedSortCounter: Int = 0,
    val sortedFoldersResult: Result<List<Folder>, Throwable> = ResultIdle.idle(),
    val isChangingSortOrder: Boolean = false,
    @JvmField val isEditMode: Boolean = false,
    val selectedItemIds: Set<String> = emptySet(),
) : ViewModelState, V2.P_2 {
    /** The folders as loaded, hidden ones included, in the database's order. */
    @JvmField val folders: Result<List<Folder>, Throwable> = foldersResult

    /** The sorted folders the list shows: hidden ones left out while they are not shown. */
    @JvmField val sortedFolders: Result<List<Folder>, Throwable> =
        if (showHiddenFolders || sortedFoldersResult !is ResultOk) sortedFoldersResult
        else ResultOk(sortedFoldersResult.value.filter { it.path !in hiddenFolderPaths })

    /** The edit-mode selection (folder paths), as the list's rows read it. */
    @JvmField val selectedPaths: Set<String> = selectedItemIds

    /** A sort-order change waits for the list to be rebuilt from its start. */
    @JvmField val resetPending: Boolean = isChangingSortOrder

    /**
     * Each lazy value is computed on first read and kept for this instance. copy() makes a new
     * instance, so its values are recomputed from the new fields.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val visibleFolders: Za.o_2<List<Folder>> = Za.g_2.e(FoldersDerivedValue(0, this)) as Za.o_2<List<Folder>>

    /** The sorted folders, hidden ones included. */
    @JvmField val allFolders: Za.o_2<List<Folder>> = Za.g_2.e { sortedFoldersResult.a().orEmpty() }

    val folderItems: List<Folder> by lazy(CastValue(2, this))

    val folderSummary: CharSequence by lazy(ComputedSource(1, this))

    /** The number of folders, hidden ones included. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val folderCount: Za.o_2<Int> = Za.g_2.e(FoldersSizeValue(this, 0)) as Za.o_2<Int>

    /** The selected folders' paths. */
    val selectedFolderPaths: Set<String>
        get() = selectedItemIds

    fun isSelected(path: String): Boolean = path in selectedItemIds

    fun isSelected(folder: Folder): Boolean = folder.path in selectedItemIds

    /**
     * Folders that share a path give one entry.
     */
    fun collectFolderPaths(): Set<String> = folderItems.map { it.path }.toSet()
}
