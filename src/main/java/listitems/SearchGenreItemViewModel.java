/*
 * Fits a genre into the shared search row model. createView builds a GenreItemView, item and
 * listener feed the equality check, and bindItem hands both to the view.
 */
package listitems;

import android.view.ViewGroup;

import app.mediadatabase.GenreItem;

/** The model of a genre's row in the search results (GenreItemView). */
public final class SearchGenreItemViewModel extends SearchItemViewModel<GenreItemView> {
    public GenreItem genre = null;
    public GenreItemView.GenreEventListener eventListener = null;

    @Override
    protected GenreItemView createView(ViewGroup parent) {
        return new GenreItemView(parent.getContext());
    }

    @Override
    protected Object item() {
        return genre;
    }

    @Override
    protected Object listener() {
        return eventListener;
    }

    @Override
    protected void bindItem(GenreItemView view) {
        // These calls only store values; the row is drawn later, when updateViews runs after the
        // bind.
        view.setEventListener(eventListener);
        view.setGenre(genre);
    }
}
