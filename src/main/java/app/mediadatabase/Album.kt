package app.mediadatabase

import android.content.ContentUris
import android.net.Uri

/** An album of the library: the media store's album id and the tracks that carry it. */
data class Album(
  @JvmField val id: Long,
  @JvmField val title: String,
  @JvmField val artist: String,
  @JvmField val artistId: Long,
  @JvmField val year: Int,
  @JvmField val tracks: List<TrackItem>,
) : editable.EditableItem {
  @JvmField val name: String = title

  /** The tracks grouped by disc (the thousands of the track number), in disc order. */
  @JvmField
  val discs: List<Pair<Int, List<TrackItem>>> =
    tracks.groupBy { it.track / 1000 }.toSortedMap().map { (disc, list) -> disc to list }

  @JvmField val items: List<TrackItem> = tracks

  /** The key the album tag editor loads the album by (GetLocalAlbumUseCase): its id in decimal. */
  val compositeId: String
    get() = id.toString()

  val artUri: Uri
    get() = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), id)

  /** The latest time one of its tracks was added. */
  val dateAdded: Long
    get() = tracks.maxOfOrNull { it.createdAt } ?: 0L

  val durationMs: Long
    get() = tracks.sumOf { it.durationMs }

  /** The value this album is sorted by for [field]. */
  fun keyOf(field: SortField): Comparable<*> = when (field) {
    SortField.Title, SortField.Album, SortField.Custom -> title
    SortField.Artist -> artist
    SortField.Year -> year
    SortField.Duration -> durationMs
    SortField.DateAdded -> dateAdded
    SortField.TrackNumber, SortField.NumTracks -> tracks.size
    SortField.NumAlbums -> 1
  }
}
