/*
 * Starts a drag of a queue row when its handle is touched, after logging the click to analytics.
 * It looks up the row's Epoxy model by the entry id, finds the view holder currently bound to that
 * model, and hands the holder to the fragment's ItemTouchHelper. Each step is null-checked, so any
 * missing piece ends the action quietly.
 */
package playingqueue;

import analytics.Screens;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import listitems.QueueItemModel;

import app.queue.QueueEntry;

public final class ScrollToQueueItemAction implements Function0 {
    public final PlayingQueueDialogFragment fragment;
    public final QueueEntry item;

    public ScrollToQueueItemAction(PlayingQueueDialogFragment fragment, QueueEntry queueEntry) {
        this.fragment = fragment;
        this.item = queueEntry;
    }

    @Override
    public final Object invoke() {
        PlayingQueueDialogFragment.Companion companion = PlayingQueueDialogFragment.companion;
        Screens.PlayingQueueScreen.instance.click("itemHandle").done();
        QueueEntry queueEntry = this.item;
        PlayingQueueDialogFragment playingQueueDialogFragment = this.fragment;
        // This relies on BuildQueueModels using the entry id as the model id.
        EpoxyModel model = playingQueueDialogFragment.epoxyController.getAdapter().getModelById(queueEntry.id);
        if (model != null) {
            if (model instanceof QueueItemModel) {
                // No holder comes back when the row is not currently bound, for example when it is
                // scrolled off screen, and the drag is then skipped.
                EpoxyViewHolder viewHolder = playingQueueDialogFragment.epoxyController.getAdapter().getBoundViewHolders().getHolderForModel(model);
                if (viewHolder != null) {
                    ItemTouchHelper itemTouchHelper = playingQueueDialogFragment.layoutManager;
                    if (itemTouchHelper != null) {
                        itemTouchHelper.startDrag(viewHolder);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
