package app.folders

import app.collation.CollatorHolder
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.Folder

/**
 * Sorts the folder list in an order with the collator of [collatorHolder] (read at each call, so a
 * locale change takes effect once the memoized result is dropped); the sorting is FoldersSortComparator's.
 */
class ForcedSortIncrement(collatorHolder: CollatorHolder) : (AlbumSortOrder, List<Folder>) -> List<Folder> {
  private val comparator = FoldersSortComparator(Za.g_2.e { collatorHolder })

  @Suppress("UNCHECKED_CAST")
  override fun invoke(sortOrder: AlbumSortOrder, folders: List<Folder>): List<Folder> =
    comparator.p(sortOrder, folders) as List<Folder>
}
