/*
 * Shows one album as a search result row through SearchItemView's show, and passes the row's taps
 * to an AlbumEventListener with that album. The album and the listener are set separately, and a
 * tap before both are set does nothing.
 */
package listitems;

import android.content.Context;

import app.mediadatabase.Album;

import com.dranovel.nomadmusix.R;

/** A album in the search results: its title, and its artist and track count. */
public final class AlbumItemView extends SearchItemView {
    public Album album;
    public AlbumEventListener eventListener;

    public AlbumItemView(Context context) {
        super(context, R.drawable.ic_menu_album);
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public void setEventListener(AlbumEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void updateViews() {
        Album album = this.album;
        if (album == null) {
            // With no album, both lines are emptied so the row keeps no earlier text.
            show("", "");
            return;
        }
        // The subtitle is the artist, a middle dot, then trackCount's text for the size of the
        // track list.
        show(album.title, album.artist + " \u00b7 " + trackCount(album.tracks.size()));
    }

    @Override
    public void clear() {
        // The listener is kept, so a row filled again later still reports its taps.
        this.album = null;
        this.searchQuery = "";
    }

    @Override
    protected void onItemClick() {
        // Each tap handler checks both fields; if either is null, the tap is dropped.
        if (album != null && eventListener != null) eventListener.onItemClick(album);
    }

    @Override
    protected void onItemLongClick() {
        if (album != null && eventListener != null) eventListener.onItemLongClick(album);
    }

    @Override
    protected void onMoreClick() {
        if (album != null && eventListener != null) eventListener.onMoreClick(album);
    }

    /** What the search results do with a album's taps. */
    public interface AlbumEventListener {
        void onItemClick(Album album);

        void onItemLongClick(Album album);

        void onMoreClick(Album album);
    }
}
