package app.mediadatabase

import app.result.Result
import kotlinx.coroutines.flow.MutableStateFlow

/** The library's albums: the tracks grouped by the media store's album id. */
open class AlbumDataSource(mediaDatabase: MediaDatabase) : LibraryListSource<Album>(mediaDatabase) {

  @JvmField val albums: MutableStateFlow<Result<List<Album>, Throwable>> = state

  override fun build(tracks: List<TrackItem>): List<Album> =
    group(tracks) { it.albumId.takeIf { id -> id > 0 } }.map { (id, list) ->
      val sorted = list.sortedWith(ALBUM_TRACK_ORDER)
      val first = sorted.first()
      Album(
        id,
        first.album,
        first.albumArtist.ifEmpty { first.artist },
        first.artistId,
        sorted.maxOf { it.year },
        sorted,
      )
    }

  suspend fun getAlbum(albumId: Long): Album? = awaitList().firstOrNull { it.id == albumId }

  /** The album named by [key] (query), under the name the album menu calls with its key. */
  suspend fun getAlbum(key: String): Album? = query(key)

  /** The album with this title (the first one when several albums share it). */
  suspend fun getLocalAlbum(title: String): Album? = awaitList().firstOrNull { it.title == title }

  /** The album named by [key]: its id in decimal, else its title. */
  suspend fun query(key: String): Album? =
    key.toLongOrNull()?.let { id -> getAlbum(id) } ?: getLocalAlbum(key)

  suspend fun getAlbumTracks(albumId: Long): List<TrackItem> = getAlbum(albumId)?.tracks.orEmpty()
}
