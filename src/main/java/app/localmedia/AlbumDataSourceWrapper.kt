package app.localmedia

import app.mediadatabase.Album
import app.mediadatabase.AlbumDataSource
import app.result.Result
import kotlinx.coroutines.flow.StateFlow

/** The library's albums, read through the album data source. */
class AlbumDataSourceWrapper(@JvmField val dataSource: AlbumDataSource) {
  /** Idle until the library is loaded, then the albums after each change. */
  val albums: StateFlow<Result<List<Album>, Throwable>>
    get() = dataSource.albums

  /** The albums once the library is loaded. */
  suspend operator fun invoke(): List<Album> = dataSource.awaitList()

  /** The album with this id, or null. */
  suspend fun getAlbum(albumId: Long): Album? = dataSource.getAlbum(albumId)
}
