package mediadatabase

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.Folder

/** A list's sort order under the name the album and folder screens use. */
typealias SortOrder = AlbumSortOrder

/** A folder of the library under the name the folder screen uses. */
typealias LocalFolder = Folder

/** The orders the album list and a folder's track list start with before one is stored. */
object DefaultSortOrders {
  @JvmField val ALBUMS: AlbumSortOrder = AlbumSortOrder.DEFAULT

  /** A folder's tracks, as the folder state starts. */
  @JvmField val folder: AlbumSortOrder = AlbumSortOrder.DEFAULT

  /** A folder's tracks shown as files (the order stored under "files"). */
  @JvmField val FILES: AlbumSortOrder = folder
}
