package app.localmedia

import app.mediadatabase.AlbumRepository
import app.mediadatabase.GenreItem
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** One genre of the library, live: Idle, then the genre (null when gone) after every change. */
class GetLocalGenreUseCase(@JvmField val repository: AlbumRepository) {
  operator fun invoke(name: String): Flow<Result<GenreItem?, Throwable>> =
    channelFlow { GenreFlowBuilder(this@GetLocalGenreUseCase, name).invoke(this) }
}
