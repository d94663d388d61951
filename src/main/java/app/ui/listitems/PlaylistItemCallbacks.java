package app.ui.listitems;

/** What the playlists screen does with a built-in playlist's row (PlaylistItemModel). */
public final class PlaylistItemCallbacks {
    private PlaylistItemCallbacks() {
    }

    /** A tap opens the playlist; its menu button opens the playlist's menu. */
    public interface Listener extends PlaylistItemView.Listener {
    }
}
