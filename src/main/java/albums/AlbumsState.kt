/*
 * Immutable Mavericks state for the album list. It holds the raw and sorted load results, the sort
 * and view settings, and the edit-mode selection. Derived values are computed lazily from
 * sortedAlbumsResult, so each state copy computes them at most once.
 */
package albums

import app.mediadatabase.Album
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.AlbumSortOrders
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState
import com.dranovel.nomadmusix.prefs.ListType
import com.dranovel.nomadmusix.prefs.ListTypeDefaults

data class AlbumsState(
  val albumsResult: Result<List<Album>, Throwable> = ResultIdle.idle(),
  @JvmField val sortOrder: AlbumSortOrder = AlbumSortOrders.DEFAULT,
  val forcedSortCounter: Int = 0,
  @JvmField val listType: ListType = ListTypeDefaults.DEFAULT,
  @JvmField val sortedAlbumsResult: Result<List<Album>, Throwable> = ResultIdle.idle(),
  @JvmField val isChangingList: Boolean = false,
  @JvmField val isEditMode: Boolean = false,
  @JvmField val selectedItemIds: Set<String> = setOf(),
) : MavericksState {
  val hasAlbums by lazy {
    albums.isNotEmpty()
  }

  /**
   * Falls back to an empty list while the sorted result has no value, so hasAlbums, the counts and
   * the selection checks all see zero albums.
   */
  val albums by lazy { sortedAlbumsResult.value ?: emptyList() }

  val selectedAlbumCount by lazy {
    // Selected ids are stored as strings, so each album id goes through toString before matching.
    albums.count { album -> album.id.toString() in selectedItemIds }
  }

  val areAllItemsSelected by lazy {
    // Also true when no albums are listed, because every set contains an empty list.
    selectedItemIds.containsAll(albums.map { album: Album -> album.id.toString() })
  }

  /** The albums listed (sorted), as the list's Java readers call them. */
  fun albums(): List<Album> = albums

  @JvmField
  val albumCountLazy: Lazy<Int> = lazy { albums.size }

  /** The selected albums, in the list's order (SelectedAlbumsProvider). */
  @Suppress("UNCHECKED_CAST")
  @JvmField
  val selectedAlbumsLazy: Lazy<List<Album>> = lazy(SelectedAlbumsProvider(this) as () -> List<Album>)
}
