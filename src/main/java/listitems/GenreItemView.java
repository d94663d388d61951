/*
 * Draws one genre as a search result row and passes its taps on. The setters only store the genre
 * and the listener. updateViews runs after the model's bind and writes the genre's name and a
 * pluralized count of its tracks through the inherited show. clear drops the genre and resets the
 * query, and the model calls it when the row is recycled.
 */
package listitems;

import android.content.Context;

import app.mediadatabase.GenreItem;

import com.dranovel.nomadmusix.R;

/** A genre in the search results: its name and track count. */
public final class GenreItemView extends SearchItemView {
    public GenreItem genre;
    public GenreEventListener eventListener;

    public GenreItemView(Context context) {
        super(context, R.drawable.ic_nav_library);
    }

    public void setGenre(GenreItem genre) {
        this.genre = genre;
    }

    public void setEventListener(GenreEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void updateViews() {
        GenreItem genre = this.genre;
        // With no genre bound, both lines are blanked, so a recycled row shows no stale text.
        if (genre == null) {
            show("", "");
            return;
        }
        show(genre.name, trackCount(genre.tracks.size()));
    }

    @Override
    public void clear() {
        this.genre = null;
        this.searchQuery = "";
    }

    @Override
    protected void onItemClick() {
        // A tap is dropped when the genre has been cleared or no listener is set.
        if (genre != null && eventListener != null) eventListener.onItemClick(genre);
    }

    @Override
    protected void onItemLongClick() {
        if (genre != null && eventListener != null) eventListener.onItemLongClick(genre);
    }

    @Override
    protected void onMoreClick() {
        if (genre != null && eventListener != null) eventListener.onMoreClick(genre);
    }

    /** What the search results do with a genre's taps. */
    public interface GenreEventListener {
        void onItemClick(GenreItem genre);

        void onItemLongClick(GenreItem genre);

        void onMoreClick(GenreItem genre);
    }
}
