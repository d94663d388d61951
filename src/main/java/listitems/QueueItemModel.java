package listitems;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mediadatabase.Track;
import app.ui.listitems.ListItemModel;

import com.dranovel.nomadmusix.R;

import images.ImageLoader;

import kotlin.jvm.functions.Function0;

/**
 * A playing-queue row (layout list_item_queue): the track's cover, title and artist, the title in
 * bold on the playing entry. A tap on the row runs onRemove (BuildQueueModels' name for the
 * action that plays the entry), the remove button onDelete, a touch on the handle onScrollTo (which
 * starts dragging the row).
 */
public class QueueItemModel extends ListItemModel<View> {
    public Track track;
    public boolean current;
    public ImageLoader imageLoader;
    public Function0<?> onRemove;
    public Function0<?> onDelete;
    public Function0<?> onScrollTo;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_queue;
    }

    @Override
    public void bind(View view) {
        TextView title = view.findViewById(R.id.queueItemTitle);
        title.setText(track.getTitle());
        title.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        ((TextView) view.findViewById(R.id.queueItemArtist)).setText(track.getArtistName());
        if (imageLoader != null) {
            imageLoader.loadTrackCover(track, (ImageView) view.findViewById(R.id.queueItemCover));
        }
        view.setOnClickListener(v -> onRemove.invoke());
        view.findViewById(R.id.queueItemRemove).setOnClickListener(v -> onDelete.invoke());
        view.findViewById(R.id.queueItemHandle).setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                onScrollTo.invoke();
            }
            return false;
        });
    }

    @Override
    public void unbind(View view) {
        view.setOnClickListener(null);
        view.findViewById(R.id.queueItemRemove).setOnClickListener(null);
        view.findViewById(R.id.queueItemHandle).setOnTouchListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QueueItemModel) || !super.equals(o)) return false;
        QueueItemModel other = (QueueItemModel) o;
        return track.equals(other.track) && current == other.current;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), track, current);
    }
}
