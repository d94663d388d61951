/*
 * Inflates the playing-queue sheet and finds its subtitle, menu button and Epoxy list by id once,
 * at construction; the class does not implement ViewBinding and exposes the inflated view as root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

/** View binding of layout playing_queue_dialog (the playing-queue sheet). */
public final class PlayingQueueDialogBinding {
    public final View root;
    public final TextView subtitle;
    public final ImageButton menuButton;
    public final CustomEpoxyRecyclerView epoxyRecyclerView;

    private PlayingQueueDialogBinding(View root) {
        this.root = root;
        this.subtitle = root.findViewById(R.id.queueSubtitle);
        this.menuButton = root.findViewById(R.id.queueMenuButton);
        this.epoxyRecyclerView = root.findViewById(R.id.queueRecyclerView);
    }

    public static PlayingQueueDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag goes straight to LayoutInflater: when it is true, inflate adds the
        // layout to parent and returns parent itself, so root holds parent and the ids are looked
        // up from there.
        return new PlayingQueueDialogBinding(inflater.inflate(R.layout.playing_queue_dialog, parent, attachToParent));
    }
}
