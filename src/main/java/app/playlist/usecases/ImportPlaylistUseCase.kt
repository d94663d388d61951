/*
 * Applies the URI to a named playlist through changePlaylistCover on the repository's dispatcher,
 * and reports the outcome as a Result.
 */
package app.playlist.usecases

import android.net.Uri
import app.playlist.Playlist
import app.playlist.UserPlaylistRepository
import app.playlist.changePlaylistCover
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.util.OperationFailedError
import app.util.SpecialPlaylistError
import kotlinx.coroutines.withContext

class ImportPlaylistUseCase(
    private val userPlaylistRepository: UserPlaylistRepository
) {
    suspend fun importPlaylist(name: String, uri: Uri): Result<Unit, Throwable> =
        when {
            Playlist.isSpecialId(name) -> ResultErr(SpecialPlaylistError)
            withContext(userPlaylistRepository.dispatcher) {
                userPlaylistRepository.changePlaylistCover(name, uri)
            } -> ResultOk(Unit)
            else -> ResultErr(OperationFailedError)
        }
}
