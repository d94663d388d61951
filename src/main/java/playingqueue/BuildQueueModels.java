/*
 * Builds the queue list shown in the dialog. For each entry in the state's current item list it
 * makes one QueueItemModel, adds it to the Epoxy controller passed as the first argument, and
 * wires three click actions that call back into the fragment. Tracks come from the state's
 * updated-tracks map when it has one, so edited track data shows without rebuilding the queue
 * entries.
 */
package playingqueue;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;

import images.ImageLoader;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import listitems.QueueItemModel;

import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;

import app.queue.QueueEntry;

public final class BuildQueueModels implements Function2 {
    public final PlayingQueueDialogFragment fragment;

    public BuildQueueModels(PlayingQueueDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModelCollector modelCollector = (EpoxyController) obj;
        PlayingQueueDialogState playingQueueDialogState = (PlayingQueueDialogState) obj2;
        PlayingQueueDialogFragment.Companion companion = PlayingQueueDialogFragment.companion;
        Intrinsics.checkNotNullParameter(modelCollector, "$this$simpleController");
        Intrinsics.checkNotNullParameter(playingQueueDialogState, "state");
        // Entries are added in this order, which is the order the rows appear in the list.
        Iterator it = playingQueueDialogState.getCurrentItem().iterator();
        while (it.hasNext()) {
            QueueEntry queueEntry = (QueueEntry) it.next();
            Track track = queueEntry.track;
            // An updated copy keyed by track id wins. When the map has none, the entry's own track
            // is used.
            Track trackItem = (Track) playingQueueDialogState.updatedTracksMap.get(track.getId());
            if (trackItem == null) {
                trackItem = track;
            }
            QueueItemModel queueItemModel = new QueueItemModel();
            // The entry id becomes the model id, which lets the scroll action find this row again
            // with getModelById.
            queueItemModel.id(queueEntry.id);
            queueItemModel.o();
            queueItemModel.track = trackItem;
            QueueEntry queueEntry2 = playingQueueDialogState.playingQueueItem;
            // This matches by id, not by reference. With no playing item, every row gets false.
            boolean isCurrent = queueEntry2 != null && queueEntry.id == queueEntry2.id;
            queueItemModel.o();
            queueItemModel.current = isCurrent;
            ImageLoader imageLoader = this.fragment.imageLoader;
            queueItemModel.o();
            queueItemModel.imageLoader = imageLoader;
            // Each callback captures this entry, so it acts on the row it was built for.
            RemoveQueueItemAction removeQueueItemAction = new RemoveQueueItemAction(this.fragment, queueEntry);
            queueItemModel.o();
            queueItemModel.onRemove = removeQueueItemAction;
            DeleteQueueItemAction deleteQueueItemAction = new DeleteQueueItemAction(this.fragment, queueEntry);
            queueItemModel.o();
            queueItemModel.onDelete = deleteQueueItemAction;
            ScrollToQueueItemAction scrollToQueueItemAction = new ScrollToQueueItemAction(this.fragment, queueEntry);
            queueItemModel.o();
            queueItemModel.onScrollTo = scrollToQueueItemAction;
            modelCollector.add(queueItemModel);
        }
        return Unit.INSTANCE;
    }
}
