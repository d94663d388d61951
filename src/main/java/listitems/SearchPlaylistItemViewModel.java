/*
 * Fits a playlist into the shared search row model. createView builds a PlaylistItemView, item and
 * listener feed the equality check, and bindItem hands both to the view.
 */
package listitems;

import android.view.ViewGroup;

import app.playlist.PlaylistName;

/** The model of a playlist's row in the search results (PlaylistItemView). */
public final class SearchPlaylistItemViewModel extends SearchItemViewModel<PlaylistItemView> {
    public PlaylistName playlist = null;
    public PlaylistItemView.PlaylistEventListener eventListener = null;

    @Override
    protected PlaylistItemView createView(ViewGroup parent) {
        return new PlaylistItemView(parent.getContext());
    }

    @Override
    protected Object item() {
        return playlist;
    }

    @Override
    protected Object listener() {
        return eventListener;
    }

    @Override
    protected void bindItem(PlaylistItemView view) {
        // These calls only store values; the name and count are drawn later, when updateViews runs
        // after the bind.
        view.setEventListener(eventListener);
        view.setPlaylist(playlist);
    }
}
