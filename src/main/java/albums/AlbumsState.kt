package albums

import app.mediadatabase.Album
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.AlbumSortOrders
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState
import com.dranovel.nomadmusix.prefs.ListType
import com.dranovel.nomadmusix.prefs.ListTypeDefaults

internal data class AlbumsState(
  val albumsResult: Result<List<Album>, Throwable> = ResultIdle.idle(),
  val sortOrder: AlbumSortOrder = AlbumSortOrders.DEFAULT,
  val forcedSortCounter: Int = 0,
  val listType: ListType = ListTypeDefaults.DEFAULT,
  val sortedAlbumsResult: Result<List<Album>, Throwable> = ResultIdle.idle(),
  val isChangingList: Boolean = false,
  val isEditMode: Boolean = false,
  val selectedItemIds: Set<String> = setOf(),
) : MavericksState {
  /**
   * Lazy, so it can read albums declared below; computed on first access.
   */
  val hasAlbums by lazy {
    albums.isNotEmpty()
  }

  val albums by lazy { emptyList<Album>() }

  val selectedAlbumCount by lazy {
    // Selected ids with no matching album are not counted.
    albums.count { album -> album.id.toString() in selectedItemIds }
  }

  val areAllItemsSelected by lazy {
    // True when albums is empty, since containsAll of an empty list holds.
    selectedItemIds.containsAll(albums.map { album: Album -> album.id.toString() })
  }
}
