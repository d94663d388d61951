package mediadatabase

import app.collation.CollatorHolder
import app.mediadatabase.Album
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.AscendingComparator
import app.mediadatabase.DescendingComparator

/** The albums in [order], their names compared by the collator of the current locale. */
fun sortAlbums(albums: List<Album>, order: AlbumSortOrder, collatorHolder: CollatorHolder): List<Album> {
  val collator = collatorHolder.getCollator()
  return albums.sortedWith(if (order.isDescending()) DescendingComparator(collator, order) else AscendingComparator(collator, order))
}
