/*
 * Starts a drag by recording the dragged item id and storing a new editor made from the current
 * queue as draggingQueue.
 */
package playingqueue

import queue.QueueEditorFactory

class SetDraggingItemIdReducer(
        private val itemId: Long) : (PlayingQueueDialogState) -> PlayingQueueDialogState {
    override fun invoke(state: PlayingQueueDialogState): PlayingQueueDialogState {
        return state.copy(
                draggingItemId = itemId,
                draggingQueue = QueueEditorFactory.create(state.currentItem)
        )
    }
}
