/*
 * Turns the playing queue into an add-to-playlist dialog. The track id of each queue entry is
 * collected in queue order, paired with the save-queue-as-playlist title resource and put into the
 * fragment's arguments bundle before the fragment is returned. An empty queue gives an empty id
 * list.
 */
package app.dialogs;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment;

import app.args.FragmentArgs;
import app.collections.CollectionSizes;
import app.queue.PlayingQueue;
import app.queue.QueueEntry;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddToPlaylistDialogs {
    public static final AddToPlaylistDialogFragment createAddToPlaylistDialog(PlayingQueue playingQueue) {
        // Presized from the queue's size, because exactly one id is added per entry.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(playingQueue));
        Iterator<QueueEntry> it = playingQueue.iterator();
        while (it.hasNext()) {
            // Ids are boxed Longs so they fit the list the dialog's Args take.
            arrayList.add(Long.valueOf(it.next().track.getId()));
        }
        int i = R.string.save_queue_as_playlist;
        AddToPlaylistDialogFragment addToPlaylistDialogFragment = new AddToPlaylistDialogFragment();
        addToPlaylistDialogFragment.setArguments(FragmentArgs.toBundle(new AddToPlaylistDialogFragment.Args(arrayList, Integer.valueOf(i))));
        return addToPlaylistDialogFragment;
    }
}
