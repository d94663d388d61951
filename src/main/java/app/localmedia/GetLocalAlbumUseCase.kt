package app.localmedia

import app.mediadatabase.Album
import app.mediadatabase.AlbumDataSource
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** One album of the library, live: Idle, then the album (null when gone) after every change. */
class GetLocalAlbumUseCase(@JvmField val repository: AlbumDataSource) {
  val dataSource: AlbumDataSource
    get() = repository

  /** [key] is the album's id in decimal or its title. */
  operator fun invoke(key: String): Flow<Result<Album, Throwable>> =
    channelFlow { LocalAlbumFlowBuilder(this@GetLocalAlbumUseCase, key).invoke(this) }
}
