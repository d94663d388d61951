/*
 * Binds a built-in playlist's row onto the shared PlaylistItemView and frees the view's listeners
 * on unbind.
 */
package app.ui.listitems;

import app.playlist.PlaylistName;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** A built-in playlist's row (favourites, history...): its name and track count, tinted while selected. */
public class PlaylistItemModel extends ListItemModel<PlaylistItemView> {
    public PlaylistName playlist;
    public boolean isSelected;
    public PlaylistItemCallbacks.Listener listener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_playlist;
    }

    @Override
    public void bind(PlaylistItemView view) {
        // The final false is fixed here: the menu button is always shown and the drag handle is
        // always hidden for these rows.
        view.bind(playlist, listener, isSelected, false);
    }

    @Override
    public void unbind(PlaylistItemView view) {
        view.unbind();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaylistItemModel) || !super.equals(o)) return false;
        PlaylistItemModel other = (PlaylistItemModel) o;
        // The listener is left out of equality. Only a change of playlist or of selection makes
        // two rows differ.
        return isSelected == other.isSelected && Objects.equals(playlist, other.playlist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), playlist, isSelected);
    }
}
