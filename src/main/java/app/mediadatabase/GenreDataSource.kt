package app.mediadatabase

import kotlinx.coroutines.flow.StateFlow

/**
 * The sort order each library list keeps, by the list's key ("albums", "artists", "files",
 * "genres", "playlist_names"...). SortOrderRepositoryImpl stores them in the app's preferences.
 */
interface GenreDataSource {
  /** The stored order of the list, or null when none was saved. */
  fun getSortOrder(key: String): AlbumSortOrder?

  fun setSortOrder(key: String, sortOrder: AlbumSortOrder)

  /** The list's order as it changes; null while none is stored. */
  fun sortOrderFlow(key: String): StateFlow<AlbumSortOrder?>
}
