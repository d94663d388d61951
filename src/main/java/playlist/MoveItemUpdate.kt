/*
 * A state reducer that moves the dragged item to a target index and then sorts the moved items
 * again with the current order.
 */
package playlist

import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel

internal class MoveItemUpdate(
  private val toIndex: Int,
  private val viewModel: PlaylistViewModel,
) : (PlaylistState) -> PlaylistState {

  override fun invoke(state: PlaylistState): PlaylistState {
    val draggingItemId = state.draggingItemId ?: return state
    val items = state.items
    val newItems = items.toMutableList()
    val fromIndex = newItems.indexOfFirst { it.id == draggingItemId }
    // Example: items [a,b,c], dragging a, toIndex 2. Removing a leaves [b,c], and inserting at 2
    // gives [b,c,a]. A bad index or a missing id leaves the state unchanged.
    if (fromIndex >= 0 && toIndex >= 0 && toIndex < items.size) {
      newItems.add(toIndex, newItems.removeAt(fromIndex))
      return state.copy(
        items = newItems, sortedItems = viewModel.sortItems(state.sortOrder, newItems))
    }
    return state
  }
}
