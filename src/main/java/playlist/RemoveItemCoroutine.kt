/*
 * Counts the playlist's tracks for a one-id query and calls back with true only when the count is
 * above zero.
 */
package playlist

import app.playlist.countTracksIn
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel

/**
 * Coroutine for the operation: removeItemFromPlaylist
 */
internal suspend fun removeItemCoroutine(
  viewModel: PlaylistViewModel,
  id: Long,
  callback: (Boolean) -> Unit
) {
  val itemQuery = setOf(id)
  val result = viewModel.countRepository.value.countTracksIn(viewModel.playlistId, itemQuery)
  val isRemoved = result.toInt() > 0
  callback(isRemoved)
}
