package app.mediadatabase

import app.result.Result
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The library's genres (the genre tag of the tracks). The genre screens and the genre search reach
 * it under this name.
 */
open class AlbumRepository(mediaDatabase: MediaDatabase) : LibraryListSource<GenreItem>(mediaDatabase) {

  @JvmField val genres: MutableStateFlow<Result<List<GenreItem>, Throwable>> = state

  @JvmField val genresFlow: MutableStateFlow<Result<List<GenreItem>, Throwable>> = state

  @JvmField val genresState: MutableStateFlow<Result<List<GenreItem>, Throwable>> = state

  override fun build(tracks: List<TrackItem>): List<GenreItem> =
    group(tracks) { it.genre.trim() }.map { (name, list) -> GenreItem(name, list.sortedBy { it.title }) }

  suspend fun getGenre(name: String): GenreItem? = awaitList().firstOrNull { it.name == name }

  suspend fun query(name: String): GenreItem? = getGenre(name)
}
