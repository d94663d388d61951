package app.localmedia

import app.mediadatabase.Album
import app.mediadatabase.AlbumDataSource
import app.result.Result
import app.result.ResultOk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The library's albums, the most recently added first, at most [limit], live. */
class GetLocalRecentAlbumsUseCase(@JvmField val repository: AlbumDataSource) {
  operator fun invoke(limit: Int): Flow<Result<List<Album>, Throwable>> =
    repository.albums.map { result ->
      val albums = result.value ?: return@map result
      ResultOk<List<Album>, Throwable>(albums.sortedByDescending { it.dateAdded }.take(limit))
    }
}
