package app.mediadatabase

import app.result.Result
import kotlinx.coroutines.flow.MutableStateFlow

/** The library's artists: the tracks grouped by artist name. */
open class ArtistDataSource(mediaDatabase: MediaDatabase) : LibraryListSource<Artist>(mediaDatabase) {

  @JvmField val artists: MutableStateFlow<Result<List<Artist>, Throwable>> = state

  override fun build(tracks: List<TrackItem>): List<Artist> =
    group(tracks) { it.artist }.map { (name, list) ->
      Artist(list.first().artistId, name, list.sortedWith(compareBy<TrackItem>({ it.album }, { it.track }, { it.title })))
    }

  suspend fun getArtist(artistId: Long): Artist? = awaitList().firstOrNull { it.id == artistId }

  /** The artist named by [key] (its name, or its id in decimal): the artist menu's key. */
  suspend fun getArtist(key: String): Artist? = query(key)

  suspend fun getLocalArtist(name: String): Artist? = awaitList().firstOrNull { it.name == name }

  /** The artist named by [key]: its name, else its id in decimal. */
  suspend fun query(key: String): Artist? =
    getLocalArtist(key) ?: key.toLongOrNull()?.let { id -> getArtist(id) }
}
