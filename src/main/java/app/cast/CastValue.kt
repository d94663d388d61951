package app.cast

import app.folders.FoldersState
import app.mediadatabase.Folder

/**
 * Value computed on first read from a state; [kind] 2 gives the folders list's rows: the sorted
 * folders, without the hidden ones while hidden folders are not shown. Other kinds give an empty list.
 */
class CastValue(private val kind: Int, private val source: Any?) : () -> List<Folder> {
  override fun invoke(): List<Folder> = when (kind) {
    2 -> {
      val state = source as FoldersState
      val sorted = state.sortedFoldersResult.data.orEmpty()
      if (state.showHiddenFolders) sorted else sorted.filter { it.path !in state.hiddenFolderPaths }
    }
    else -> emptyList()
  }
}
