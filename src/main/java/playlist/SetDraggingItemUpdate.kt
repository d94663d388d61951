/*
 * Starts a drag by saving the current items and recording the dragged id.
 */
package playlist

internal class SetDraggingItemUpdate(private val itemId: Long) : (PlaylistState) -> PlaylistState {
  override fun invoke(state: PlaylistState) =
      state.copy(itemsBeforeDragging = state.items, draggingItemId = itemId)
}
