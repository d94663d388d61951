package app.localmedia

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.GenreDataSource
import kotlinx.coroutines.flow.StateFlow

/** The stored sort order of a library list, by the list's key. */
class GetSortOrderUseCase(@JvmField val repository: GenreDataSource) {
  /** The store, under the names the list view models read it by. */
  @JvmField val prefs: GenreDataSource = repository
  @JvmField val sortOrderPref: GenreDataSource = repository
  @JvmField val settings: GenreDataSource = repository
  @JvmField val sortOrderStore: GenreDataSource = repository

  operator fun invoke(key: String): AlbumSortOrder? = repository.getSortOrder(key)

  fun flow(key: String): StateFlow<AlbumSortOrder?> = repository.sortOrderFlow(key)
}

/** The sort order store under the name the genre list reads it by. */
typealias Settings = GetSortOrderUseCase
