/*
 * Moves the dragged item to targetIndex inside a new editor built from the current queue. The new
 * editor is kept in state only when the item was found.
 */
package playingqueue

import queue.QueueEditorFactory

class MoveQueueItemReducer(
        private val targetIndex: Int
) : (PlayingQueueDialogState) -> PlayingQueueDialogState {
    override fun invoke(state: PlayingQueueDialogState): PlayingQueueDialogState {
        val draggingItemId = state.draggingItemId ?: return state
        val queue = QueueEditorFactory.create(state.currentItem)
        val success = synchronized(queue) {
            val list = queue.loadedItems ?: queue.items
            val index = list.indexOfFirst { it.id == draggingItemId }
            if (index >= 0) {
                // The item is removed before it is inserted, so targetIndex counts positions in
                // the list after the item has been taken out.
                list.add(targetIndex, list.removeAt(index))
            }
            queue.draggingItemId = null
            index >= 0
        }

        return if (success) state.copy(draggingQueue = queue) else state
    }
}
