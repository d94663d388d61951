/*
 * Draws one playlist as a search result row and passes its taps on. The setters only store the
 * playlist and the listener. updateViews writes the name and a pluralized count taken from the
 * playlist's own trackCount. clear drops the playlist and resets the query when the row is
 * recycled.
 */
package listitems;

import android.content.Context;

import app.playlist.PlaylistName;

import com.dranovel.nomadmusix.R;

/** A playlist in the search results: its name and track count. */
public final class PlaylistItemView extends SearchItemView {
    public PlaylistName playlist;
    public PlaylistEventListener eventListener;

    public PlaylistItemView(Context context) {
        super(context, R.drawable.ic_nav_playlists);
    }

    public void setPlaylist(PlaylistName playlist) {
        this.playlist = playlist;
    }

    public void setEventListener(PlaylistEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void updateViews() {
        PlaylistName playlist = this.playlist;
        // With no playlist bound, both lines are blanked, so a recycled row shows no stale text.
        if (playlist == null) {
            show("", "");
            return;
        }
        // The title falls back from the stored name to the string resource nameResId, and to empty
        // text when that id is 0. For example, a null name with a nonzero id shows the localized
        // resource.
        show(playlist.name != null ? playlist.name : playlist.nameResId != 0 ? getContext().getString(playlist.nameResId) : "", trackCount(playlist.trackCount));
    }

    @Override
    public void clear() {
        this.playlist = null;
        this.searchQuery = "";
    }

    @Override
    protected void onItemClick() {
        // A tap is dropped when the playlist has been cleared or no listener is set.
        if (playlist != null && eventListener != null) eventListener.onItemClick(playlist);
    }

    @Override
    protected void onItemLongClick() {
        if (playlist != null && eventListener != null) eventListener.onItemLongClick(playlist);
    }

    @Override
    protected void onMoreClick() {
        if (playlist != null && eventListener != null) eventListener.onMoreClick(playlist);
    }

    /** What the search results do with a playlist's taps. */
    public interface PlaylistEventListener {
        void onItemClick(PlaylistName playlist);

        void onItemLongClick(PlaylistName playlist);

        void onMoreClick(PlaylistName playlist);
    }
}
