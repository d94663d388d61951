/*
 * Turns an artist and its edit-mode state into an ArtistGridItemView cell. bind sets the name and
 * track count, marks the cell activated only while edit mode is on and the artist is selected, and
 * hides the more button in edit mode. It routes taps, long presses and more clicks to the
 * listener, whose defaults return false and do nothing. unbind clears all three listeners.
 */
package app.ui.listitems;

import app.mediadatabase.Artist;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** An artist as the artists list's grid item: its name and track count; a tap goes to the listener. */
public class ArtistGridItemModel extends ListItemModel<ArtistGridItemView> {
    public Artist artist;
    public boolean isEditMode;
    public boolean isSelected;
    public String transitionName;
    public ArtistGridItemView.Listener listener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_artist_grid;
    }

    @Override
    public void bind(ArtistGridItemView view) {
        view.titleText.setText(artist.name);
        int count = artist.tracks.size();
        // getQuantityString picks the plural form by count and formats count into it, so 1 and 12
        // get their own wording.
        view.subtitleText.setText(view.getResources().getQuantityString(R.plurals.track_count, count, count));
        view.setActivated(isEditMode && isSelected);
        view.moreButton.setVisibility(isEditMode ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        view.setTransitionName(transitionName);
        // A null listener sets null listeners, which clears any left from an earlier bind.
        view.setOnClickListener(listener == null ? null : v -> listener.onArtistClick(artist, v));
        view.setOnLongClickListener(listener == null ? null : v -> listener.onArtistLongClick(artist, v));
        view.moreButton.setOnClickListener(listener == null ? null : v -> listener.onArtistMoreClick(artist));
    }

    @Override
    public void unbind(ArtistGridItemView view) {
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.moreButton.setOnClickListener(null);
    }

    /** A grid item takes one of the grid's spans (the header and rows take the whole width). */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // With a totalSpanCount of 3, three cells share a row.
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ArtistGridItemModel) || !super.equals(o)) return false;
        ArtistGridItemModel other = (ArtistGridItemModel) o;
        // The listener is left out of the comparison, so a change of listener alone does not count
        // as a change.
        return Objects.equals(artist, other.artist) && isEditMode == other.isEditMode && isSelected == other.isSelected
                && Objects.equals(transitionName, other.transitionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), artist, isEditMode, isSelected, transitionName);
    }
}
