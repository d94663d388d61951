package app.localmedia

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.GenreDataSource

/** Stores the sort order a library list was given, by the list's key. */
class SetSortOrderUseCase(@JvmField val repository: GenreDataSource) {
  fun save(key: String, sortOrder: AlbumSortOrder) = repository.setSortOrder(key, sortOrder)

  operator fun invoke(key: String, sortOrder: AlbumSortOrder) = save(key, sortOrder)
}
