/*
 * Deletes one entry from the playback queue when its delete control is tapped, after logging the
 * click to analytics.
 */
package playingqueue;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.playback.PlaybackController;

import app.queue.PlayingQueueLoadResult;
import app.queue.QueueEditorFactory;
import app.queue.QueueEntry;

public final class DeleteQueueItemAction implements Function0 {
    public final PlayingQueueDialogFragment fragment;
    public final QueueEntry item;

    public DeleteQueueItemAction(PlayingQueueDialogFragment fragment, QueueEntry queueEntry) {
        this.fragment = fragment;
        this.item = queueEntry;
    }

    @Override
    public final Object invoke() {
        PlayingQueueDialogFragment fragment = this.fragment;
        PlayingQueueDialogFragment.Companion companion = PlayingQueueDialogFragment.companion;
        Screens.PlayingQueueScreen.instance.click("deleteItem").done();
        PlayingQueueDialogViewModel viewModel = fragment.getViewModel();
        QueueEntry queueEntry = this.item;
        PlaybackController playbackController = viewModel.removePlayingQueueItemUseCase.playbackBridge;
        // The controller's current queue is wrapped in an editor, the entry is removed there, and
        // the result is handed back.
        PlayingQueueLoadResult queue = QueueEditorFactory.create(playbackController.getQueue());
        // setQueue runs only when remove reports a change, so an entry that is already gone leaves
        // the controller untouched.
        if (queue.remove(queueEntry)) {
            playbackController.setQueue(queue);
        }
        return Unit.INSTANCE;
    }
}
