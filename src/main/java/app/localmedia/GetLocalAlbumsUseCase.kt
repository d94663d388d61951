package app.localmedia

import app.mediadatabase.Album
import app.mediadatabase.AlbumDataSource
import app.result.Result
import kotlinx.coroutines.flow.StateFlow

/** The library's albums, live: Idle until the first reconcile, then the list after each one. */
class GetLocalAlbumsUseCase(@JvmField val repository: AlbumDataSource) {
  operator fun invoke(): StateFlow<Result<List<Album>, Throwable>> = repository.albums
}
