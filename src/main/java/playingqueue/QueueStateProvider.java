/*
 * Supplies the queue the dialog should show. It prefers the queue being dragged, then the loaded
 * async queue, and falls back to a shared empty queue when neither exists.
 */
package playingqueue;

import kotlin.jvm.functions.Function0;

import app.queue.PlayingQueue;
import app.queue.QueueEditorFactory;

public final class QueueStateProvider implements Function0 {
    public final PlayingQueueDialogState state;

    public QueueStateProvider(PlayingQueueDialogState playingQueueDialogState) {
        this.state = playingQueueDialogState;
    }

    @Override
    public final Object invoke() {
        PlayingQueueDialogState playingQueueDialogState = this.state;
        PlayingQueue playingQueue = playingQueueDialogState.draggingQueue;
        if (playingQueue == null) {
            playingQueue = playingQueueDialogState.asyncQueue.invoke();
            if (playingQueue == null) {
                playingQueue = (PlayingQueue) QueueEditorFactory.emptyQueue.getValue();
            }
        }
        return playingQueue;
    }
}
