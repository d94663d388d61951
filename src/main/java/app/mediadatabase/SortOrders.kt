package app.mediadatabase

import java.text.Collator

/** A field a list can be sorted by, as the sort order dialog offers it; SortField implements it. */
interface SortCriterion {
  companion object {
    @JvmField val Custom: SortField = SortField.Custom
    @JvmField val Title: SortField = SortField.Title
  }
}

/** The sort fields under the name the playlist lists compare against. */
object SortOrderType {
  @JvmField val Custom: SortField = SortField.Custom
  @JvmField val Title: SortField = SortField.Title
}

/** The default orders and the fields each library list offers. */
object SortOrders {
  @JvmField val defaultOrder: AlbumSortOrder = AlbumSortOrder.DEFAULT

  @JvmField val GENRES_DEFAULT: AlbumSortOrder = AlbumSortOrder.DEFAULT

  @JvmField val artistCriteria: Set<SortCriterion> =
    linkedSetOf(SortField.Title, SortField.NumTracks, SortField.NumAlbums, SortField.DateAdded)

  @JvmField val albumCriteria: Set<SortCriterion> =
    linkedSetOf(SortField.Title, SortField.Artist, SortField.Year, SortField.NumTracks, SortField.DateAdded)

  @JvmField val folderCriteria: Set<SortCriterion> =
    linkedSetOf(SortField.Title, SortField.NumTracks, SortField.DateAdded)

  @JvmField val genreCriteria: Set<SortCriterion> = linkedSetOf(SortField.Title, SortField.NumTracks)
}

/** The default order of the lists that have no stored one. */
object SortOrderDefaults {
  @JvmField val DEFAULT: AlbumSortOrder = AlbumSortOrder.DEFAULT
}

/** The album and folder lists' orders before one is stored. */
object AlbumSortOrders {
  @JvmField val DEFAULT: AlbumSortOrder = AlbumSortOrder.DEFAULT

  @JvmField val DEFAULT_FOLDERS: AlbumSortOrder = AlbumSortOrder.DEFAULT
}

/** The folders list's order before one is stored. */
object AlbumSortOrderDefaults {
  @JvmField val defaultSortOrder: AlbumSortOrder = AlbumSortOrders.DEFAULT_FOLDERS
}

/** The fields the album lists' sort dialog offers. */
object AlbumSortOptions {
  @JvmField val SORT_OPTIONS: Set<SortCriterion> = SortOrders.albumCriteria
}

/** The fields the playlist lists' sort dialog offers. */
object PlaylistSortOrders {
  @JvmField val fields: Set<SortCriterion> =
    linkedSetOf(SortField.Custom, SortField.Title, SortField.NumTracks, SortField.Duration, SortField.DateAdded)
}

/** The genre lists' sort order. */
typealias GenreSortOrder = AlbumSortOrder

/** Sorts track lists by a sort order. */
object TrackSorter {
  @JvmField val sortOrders: Set<SortCriterion> = linkedSetOf(
    SortField.Title, SortField.Artist, SortField.Album, SortField.Year, SortField.Duration, SortField.DateAdded,
  )

  @JvmStatic
  fun <T> sort(sortOrder: AlbumSortOrder, tracks: List<T>, collator: Collator): List<T> =
    if (sortOrder.field == SortField.Custom && !sortOrder.isDescending()) tracks
    else tracks.sortedWith(SortOrderComparator(collator, sortOrder))

  @JvmStatic
  fun <T> sortTracks(sortOrder: AlbumSortOrder, tracks: List<T>, collator: Collator): List<T> =
    sort(sortOrder, tracks, collator)
}
