package app.mediadatabase

import app.playlist.PlaylistName
import java.text.Collator

/** The value a library item (album, artist, folder, genre, track, playlist) is sorted by. */
object SortKeys {
  /** The fields a folder's track list can be sorted by (those of the track lists). */
  @JvmField val folderSortKeys: Set<SortCriterion> = TrackSorter.sortOrders

  @JvmStatic
  fun nameOf(item: Any?): String = when (item) {
    is Album -> item.title
    is Artist -> item.name
    is Folder -> item.name
    is GenreItem -> item.name
    is TrackItem -> item.title
    is Track -> item.title
    is PlaylistName -> item.name ?: ""
    else -> item?.toString() ?: ""
  }

  private fun tracksOf(item: Any?): List<TrackItem>? = when (item) {
    is Album -> item.tracks
    is Artist -> item.tracks
    is Folder -> item.tracks
    is GenreItem -> item.tracks
    else -> null
  }

  /** The key of [item] for [field]; null for Custom (the stored order is kept). */
  @JvmStatic
  fun keyOf(item: Any?, field: SortField): Comparable<*>? = when (field) {
    SortField.Custom -> null
    SortField.Title -> nameOf(item)
    SortField.Artist -> when (item) {
      is Album -> item.artist
      is TrackItem -> item.artist
      is Track -> item.artistName
      else -> nameOf(item)
    }
    SortField.Album -> when (item) {
      is TrackItem -> item.album
      is Track -> item.albumName ?: ""
      else -> nameOf(item)
    }
    SortField.Year -> when (item) {
      is Album -> item.year
      is TrackItem -> item.year
      else -> tracksOf(item)?.maxOfOrNull { it.year } ?: 0
    }
    SortField.Duration -> when (item) {
      is TrackItem -> item.durationMs
      is Track -> item.durationMs
      is PlaylistName -> item.totalDurationSec * 1000L
      else -> tracksOf(item)?.sumOf { it.durationMs } ?: 0L
    }
    SortField.DateAdded -> when (item) {
      is TrackItem -> item.createdAt
      is PlaylistName -> item.createdAt
      else -> tracksOf(item)?.maxOfOrNull { it.createdAt } ?: 0L
    }
    SortField.TrackNumber -> when (item) {
      is TrackItem -> item.track
      else -> tracksOf(item)?.size ?: 0
    }
    SortField.NumTracks -> when (item) {
      is PlaylistName -> item.trackCount
      else -> tracksOf(item)?.size ?: 0
    }
    SortField.NumAlbums -> when (item) {
      is Artist -> item.albumIds.size
      else -> tracksOf(item)?.mapTo(HashSet()) { it.albumId }?.size ?: 0
    }
  }

  /** Compares two keys: strings with the collator, other values by their natural order. */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun compareKeys(collator: Collator, a: Comparable<*>?, b: Comparable<*>?): Int = when {
    a == null && b == null -> 0
    a == null -> -1
    b == null -> 1
    a is String && b is String -> collator.compare(a, b)
    else -> (a as Comparable<Any>).compareTo(b)
  }

  /** Ascending comparison of [field]'s keys, ties broken by name. */
  @JvmStatic
  fun compareBy(collator: Collator, field: SortField, a: Any?, b: Any?): Int {
    val byKey = compareKeys(collator, keyOf(a, field), keyOf(b, field))
    if (byKey != 0 || field == SortField.Custom || field == SortField.Title) return byKey
    return collator.compare(nameOf(a), nameOf(b))
  }
}

/**
 * Orders items by the sort order's field and direction. Custom keeps the given order (the sort
 * is stable).
 */
open class SortOrderComparator<T>(
  @JvmField val collator: Collator,
  @JvmField val sortOrder: AlbumSortOrder,
) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val c = SortKeys.compareBy(collator, sortOrder.field, o1, o2)
    return if (sortOrder.isDescending()) -c else c
  }
}

/**
 * The comparator the artists list uses for title, artist and album orders: ascending, as
 * ArtistSortFunction applies the direction after the sort.
 */
class PrimaryCollatorComparator<T>(collator: Collator, sortOrder: AlbumSortOrder) :
  SortOrderComparator<T>(collator, sortOrder) {
  override fun compare(o1: T, o2: T): Int = SortKeys.compareBy(collator, sortOrder.field, o1, o2)
}

/** The comparator the artists list uses for the other orders (counts, dates, durations): ascending too. */
class SecondaryCollatorComparator<T>(collator: Collator, sortOrder: AlbumSortOrder) :
  SortOrderComparator<T>(collator, sortOrder) {
  override fun compare(o1: T, o2: T): Int = SortKeys.compareBy(collator, sortOrder.field, o1, o2)
}

/** The folders list's comparator for ascending orders. */
class AlbumSortOrderComparatorsExtra<T>(collator: Collator, sortOrder: AlbumSortOrder) :
  SortOrderComparator<T>(collator, sortOrder)

/** The folders list's comparator for descending orders. */
class AlbumSortOrderComparatorsOther<T>(collator: Collator, sortOrder: AlbumSortOrder) :
  SortOrderComparator<T>(collator, sortOrder)
