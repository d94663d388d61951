/*
 * Starts playback at a tapped queue entry. It logs the click, finds the entry's index in the
 * playback queue and opens that index.
 */
package playingqueue;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.queue.QueueEntry;

public final class RemoveQueueItemAction implements Function0 {
    public final PlayingQueueDialogFragment fragment;
    public final QueueEntry item;

    public RemoveQueueItemAction(PlayingQueueDialogFragment fragment, QueueEntry item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        PlayingQueueDialogFragment fragment = this.fragment;
        PlayingQueueDialogFragment.Companion companion = PlayingQueueDialogFragment.companion;
        Screens.PlayingQueueScreen.instance.click("item").done();
        PlayingQueueDialogViewModel viewModel = fragment.getViewModel();
        QueueEntry queueEntry = this.item;
        Iterator<QueueEntry> iterator = viewModel.playbackBridge.getQueue().iterator();
        // This is a linear scan by entry id. For example, with ids [7, 9, 4] and entry id 4, index
        // ends at 2; a missing id sets index to -1.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next().id == queueEntry.id) {
                break;
            }
            index++;
        }
        // A -1 index means the entry is no longer queued, so nothing is opened.
        if (index >= 0) {
            viewModel.playbackBridge.open(index, null);
        }
        return Unit.INSTANCE;
    }
}
