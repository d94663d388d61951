/*
 * Replaces the items and sorts them with the state's current order. It also clears the saved
 * pre-drag items and the dragged id, which ends any drag in progress.
 */
package playlist

import app.playlist.PlaylistItem
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel

internal class SetItemsUpdate(
  private val items: ArrayList<PlaylistItem>,
  private val viewModel: PlaylistViewModel,
) : (PlaylistState) -> PlaylistState {

  override fun invoke(state: PlaylistState) =
    state.copy(
      items = items,
      sortedItems = viewModel.sortItems(state.sortOrder, items),
      itemsBeforeDragging = null,
      draggingItemId = null)
}
