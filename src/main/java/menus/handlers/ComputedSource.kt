package menus.handlers

import app.folders.FoldersState
import app.util.ExternalStoragePaths
import melrebex.FileMelreBexStorage

/**
 * A value computed on first read from its source, by [kind]: 1 the folders list's summary (its
 * visible folders' names, comma-separated); 3 the file backup storage's display path, a state flow
 * holding the backup folder's path (null while the storage may not be read); any other kind gives
 * an empty text.
 */
class ComputedSource<T>(private val kind: Int, private val source: Any?) : () -> T {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): T = when (kind) {
    1 -> (source as FoldersState).visibleFolders.value.joinToString(", ") { it.name }
    3 -> (source as FileMelreBexStorage).let { storage ->
      Bb.j0_2.a(if (storage.isAvailable()) ExternalStoragePaths.toRelativePath(storage.getBackupDirectory().absolutePath) else null)
    }
    else -> ""
  } as T
}
