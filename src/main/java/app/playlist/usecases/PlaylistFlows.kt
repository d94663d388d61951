package app.playlist.usecases

import app.playlist.Playlist
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * One playlist, live: Idle, then the playlist (null when gone), read again when it or the library
 * changes (PlaylistFlowCoroutine).
 */
operator fun PlaylistFlowBuilderUseCase.invoke(playlistId: String): Flow<Result<Playlist?, Throwable>> =
  channelFlow { PlaylistFlowCoroutine(this@invoke, playlistId).invoke(this) }
