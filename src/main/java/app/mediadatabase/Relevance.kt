package app.mediadatabase

import app.util.FuzzyMatcher

/** How well an album matches a search query: its title, or (weighed less) its artist. */
class AlbumRelevance(query: String, now: Long) : FuzzyMatcher<Album>(query, now) {
  override fun computeScore(item: Album): Float =
    maxOf(matchScore(item.title), matchScore(item.artist) * ARTIST_WEIGHT)
}

/** How well an artist's name matches a search query. */
class ArtistRelevance(query: String, now: Long) : FuzzyMatcher<Artist>(query, now) {
  override fun computeScore(item: Artist): Float = matchScore(item.name)
}

/** How well a folder's name (or, weighed less, its path) matches a search query. */
class FolderRelevance(query: String, now: Long) : FuzzyMatcher<Folder>(query, now) {
  override fun computeScore(item: Folder): Float =
    maxOf(matchScore(item.name), matchScore(item.path) * ARTIST_WEIGHT)
}

/** How well a genre's name matches a search query. */
class GenreRelevance(query: String, now: Long) : FuzzyMatcher<GenreItem>(query, now) {
  override fun computeScore(item: GenreItem): Float = matchScore(item.name)
}

/** How well a track matches a search query: its title, or (weighed less) its artist or album. */
class TrackRelevance(query: String, now: Long) : FuzzyMatcher<TrackItem>(query, now) {
  override fun computeScore(item: TrackItem): Float = maxOf(
    matchScore(item.title),
    matchScore(item.artist) * ARTIST_WEIGHT,
    matchScore(item.album) * ARTIST_WEIGHT,
  )
}

/** The weight of a match on a secondary field (an album's artist, a track's artist or album). */
private const val ARTIST_WEIGHT = 0.8f
