/*
 * Turns an artist and its edit-mode state into an ArtistListItemView row. bind shows the name and
 * pluralised track count, sets the activated state and the more button's visibility from the two
 * flags, and hands the row's touches to the listener. unbind removes those listeners again so a
 * recycled view holds none of this artist's.
 */
package app.ui.listitems;

import app.mediadatabase.Artist;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** An artist as the artists list's list item: its name and track count; a tap goes to the listener. */
public class ArtistListItemModel extends ListItemModel<ArtistListItemView> {
    public Artist artist;
    public boolean isEditMode;
    public boolean isSelected;
    public String transitionName;
    public ArtistListItemView.Listener listener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_artist_list;
    }

    @Override
    public void bind(ArtistListItemView view) {
        view.titleText.setText(artist.name);
        int count = artist.tracks.size();
        view.subtitleText.setText(view.getResources().getQuantityString(R.plurals.track_count, count, count));
        // Selection shows only while edit mode is on; outside it the row is never activated.
        view.setActivated(isEditMode && isSelected);
        // INVISIBLE keeps the more button's room in the layout, so only its drawing goes away.
        view.moreButton.setVisibility(isEditMode ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        view.setTransitionName(transitionName);
        view.setOnClickListener(listener == null ? null : v -> listener.onArtistClick(artist, v));
        // The listener's default long-click returns false, which leaves the press unhandled.
        view.setOnLongClickListener(listener == null ? null : v -> listener.onArtistLongClick(artist, v));
        view.moreButton.setOnClickListener(listener == null ? null : v -> listener.onArtistMoreClick(artist));
    }

    @Override
    public void unbind(ArtistListItemView view) {
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.moreButton.setOnClickListener(null);
    }

    /** A row takes the whole width of the grid the artists list is laid out in. */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // With 3 spans this returns 3, so each row fills a line of the grid by itself.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ArtistListItemModel) || !super.equals(o)) return false;
        ArtistListItemModel other = (ArtistListItemModel) o;
        // The listener is not compared, so a changed listener alone does not count as a changed
        // row.
        return Objects.equals(artist, other.artist) && isEditMode == other.isEditMode && isSelected == other.isSelected
                && Objects.equals(transitionName, other.transitionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), artist, isEditMode, isSelected, transitionName);
    }
}
