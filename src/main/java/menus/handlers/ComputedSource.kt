package menus.handlers

import app.folders.FoldersState

/**
 * A value computed on first read from its source, by [kind]: 1 the folders list's summary (its
 * visible folders' names, comma-separated). Kind 3 (the file backup storage's display path) comes
 * with that storage; any other kind gives an empty text.
 */
class ComputedSource(private val kind: Int, private val source: Any?) : () -> CharSequence {
  override fun invoke(): CharSequence = when (kind) {
    1 -> (source as FoldersState).visibleFolders.value.joinToString(", ") { it.name }
    else -> ""
  }
}
