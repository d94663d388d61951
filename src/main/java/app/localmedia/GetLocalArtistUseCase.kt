package app.localmedia

import app.mediadatabase.Artist
import app.mediadatabase.ArtistDataSource
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** One artist of the library, live: Idle, then the artist (null when gone) after every change. */
class GetLocalArtistUseCase(@JvmField val repository: ArtistDataSource) {
  val dataSource: ArtistDataSource
    get() = repository

  /** [key] is the artist's name (or id in decimal). */
  operator fun invoke(key: String): Flow<Result<Artist, Throwable>> =
    channelFlow { LocalArtistFlowBuilder(this@GetLocalArtistUseCase, key).invoke(this) }
}
