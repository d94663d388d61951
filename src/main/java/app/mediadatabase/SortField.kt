package app.mediadatabase

/**
 * What a library list is sorted by. id is stored (shifted left by one, the direction in the
 * lowest bit), so each field keeps its id.
 */
enum class SortField(@JvmField val id: Int) : SortCriterion {
  Title(0),
  Artist(1),
  Album(2),
  Year(3),
  Duration(4),
  DateAdded(5),
  TrackNumber(6),
  NumTracks(7),
  NumAlbums(8),
  Custom(9);

  companion object {
    @JvmField
    val allValues: Lazy<List<SortField>> = lazy { entries.toList() }

    @JvmStatic
    val all: List<SortField>
      get() = allValues.value
  }
}

/** The same fields under the name the favourites store uses. */
typealias AlbumSortField = SortField
