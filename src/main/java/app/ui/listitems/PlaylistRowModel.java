package app.ui.listitems;

import app.playlist.PlaylistName;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/**
 * A user playlist's row: its name and track count; a tap opens it while the row is clickable and
 * toggles its selection in edit mode, where its handle (when draggable) starts a drag.
 */
public class PlaylistRowModel extends ListItemModel<PlaylistItemView> {
    /** What the playlists screen does with a user playlist's row. */
    public interface Callbacks extends PlaylistItemView.Listener {
        /** A long press: edit mode, with the playlist selected. */
        void onLongClick(PlaylistName playlist);

        /** A tap in edit mode. */
        void onSelectClick(PlaylistName playlist);

        /** A finger on the drag handle. */
        void onDragHandleTouch(PlaylistName playlist);
    }

    public PlaylistName playlist;
    public long lastRefreshTime;
    public boolean clickable = true;
    public boolean isSelected;
    public boolean isDraggable;
    public Callbacks callbacks;

    public PlaylistRowModel playlist(PlaylistName playlist) {
        o();
        this.playlist = playlist;
        return this;
    }

    public PlaylistRowModel lastRefreshTime(long lastRefreshTime) {
        o();
        this.lastRefreshTime = lastRefreshTime;
        return this;
    }

    public PlaylistRowModel clickable(boolean clickable) {
        o();
        this.clickable = clickable;
        return this;
    }

    public PlaylistRowModel callbacks(Callbacks callbacks) {
        o();
        this.callbacks = callbacks;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_playlist;
    }

    @Override
    public void bind(PlaylistItemView view) {
        view.bind(playlist, callbacks, isSelected, isDraggable);
        if (!clickable) {
            view.setOnClickListener(v -> callbacks.onSelectClick(playlist));
        }
        view.setOnLongClickListener(v -> {
            callbacks.onLongClick(playlist);
            return true;
        });
        view.dragHandle.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) callbacks.onDragHandleTouch(playlist);
            return false;
        });
    }

    @Override
    public void unbind(PlaylistItemView view) {
        view.unbind();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaylistRowModel) || !super.equals(o)) return false;
        PlaylistRowModel other = (PlaylistRowModel) o;
        return lastRefreshTime == other.lastRefreshTime && clickable == other.clickable && isSelected == other.isSelected
                && isDraggable == other.isDraggable && Objects.equals(playlist, other.playlist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), playlist, lastRefreshTime, clickable, isSelected, isDraggable);
    }
}
