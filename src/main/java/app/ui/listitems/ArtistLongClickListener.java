/*
 * Hands a long press on an artist row to the row's listener, read at press time, when both the
 * artist and the listener are set.
 */
package app.ui.listitems;

import android.view.View;

import app.mediadatabase.Artist;

public final class ArtistLongClickListener implements View.OnLongClickListener {

    public final ArtistItemView item;

    public ArtistLongClickListener(ArtistItemView item) {
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {

        Artist artist = this.item.artist;
        if (artist != null) {
            ArtistItemView.ArtistEventListener artistEventListener = this.item.eventListener;
            if (artistEventListener != null) {
                artistEventListener.onItemLongClick(artist);
            }
        }
        // Returning true consumes the long press even when nothing was dispatched, so no ordinary
        // click follows it.
        return true;
    }
}
