package app.cast

import app.folders.FoldersState
import app.mediadatabase.Folder

/**
 * Value computed on first read from a state; [kind] 2 gives the folders list's rows (its visible
 * folders: hidden ones left out while they are not shown). Other kinds give an empty list.
 */
class CastValue(private val kind: Int, private val source: Any?) : () -> List<Folder> {
  override fun invoke(): List<Folder> = when (kind) {
    2 -> (source as FoldersState).visibleFolders.value
    else -> emptyList()
  }
}
