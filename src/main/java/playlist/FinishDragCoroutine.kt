/*
 * Persists a finished drag by passing the playlist id and both item lists to the repository's
 * reorderTracks extension.
 */
package playlist

import app.playlist.PlaylistItem
import app.playlist.reorderTracks
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel

/**
 * Coroutine for the operation: finishDrag
 */
internal suspend fun finishDragCoroutine(
  viewModel: PlaylistViewModel,
  items: List<PlaylistItem>,
  sortedItems: List<PlaylistItem>
) {
  viewModel.playlistRepository.value.reorderTracks(
    viewModel.playlistId, items, sortedItems)
}
