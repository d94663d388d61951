/*
 * Saves the chosen sort order for this playlist through the sort repository, keyed by the view
 * model's playlist id.
 */
package playlist

import app.mediadatabase.AlbumSortOrder
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel

/**
 * Coroutine for the operation: setSortOrder
 */
internal suspend fun setSortOrderCoroutine(
  viewModel: PlaylistViewModel,
  sortOrder: AlbumSortOrder
) {
  viewModel.sortRepository.value.setSortOrder(viewModel.playlistId, sortOrder)
}
