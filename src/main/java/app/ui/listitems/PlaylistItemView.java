package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.menu.actions.EditMenuClickListener;
import app.playlist.PlaylistName;

import com.dranovel.nomadmusix.R;

/**
 * A playlist's row: the playlist it shows and who hears its taps (app.ui.actions.ActionClickListener
 * kind 2 and MenuClickListener kind 1 read both on a tap): its name and track count, its menu
 * button and, for a user playlist being reordered, a drag handle (layout list_item_playlist).
 */
public class PlaylistItemView extends FrameLayout {
    /** What a list does with a playlist row's taps. */
    public interface Listener {
        void onItemClick(PlaylistName playlist);

        void onMoreClick(PlaylistName playlist);
    }

    /** The search results' name for a playlist row's listener. */
    public interface PlaylistEventListener extends Listener {
    }

    public PlaylistName playlist;
    public Listener listener;

    public TextView titleText;
    public TextView subtitleText;
    public ImageButton moreButton;
    public ImageView dragHandle;

    public PlaylistItemView(Context context) {
        super(context);
    }

    public PlaylistItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.playlist_title);
        subtitleText = findViewById(R.id.playlist_subtitle);
        moreButton = findViewById(R.id.playlist_more);
        dragHandle = findViewById(R.id.playlist_drag_handle);
    }

    /** Shows playlist; a tap goes to listener's onItemClick (EditMenuClickListener kind 1), the menu button to its onMoreClick. */
    public void bind(PlaylistName playlist, Listener listener, boolean selected, boolean draggable) {
        this.playlist = playlist;
        this.listener = listener;
        String name = playlist.name;
        titleText.setText(name != null ? name : playlist.nameResId != 0 ? getContext().getString(playlist.nameResId) : "");
        subtitleText.setText(getResources().getQuantityString(R.plurals.track_count, playlist.trackCount, playlist.trackCount));
        setActivated(selected);
        dragHandle.setVisibility(draggable ? View.VISIBLE : View.GONE);
        moreButton.setVisibility(draggable ? View.GONE : View.VISIBLE);
        setOnClickListener(new EditMenuClickListener(1, this));
        moreButton.setOnClickListener(v -> {
            if (this.listener != null) this.listener.onMoreClick(playlist);
        });
    }

    public void unbind() {
        setOnClickListener(null);
        setOnLongClickListener(null);
        moreButton.setOnClickListener(null);
        dragHandle.setOnTouchListener(null);
        listener = null;
    }
}
