/*
 * Fills the sort-order header above the playlists. It shows the pluralized playlist count and the
 * sort order's label, with onSortClick on that label, and hides the show-hidden box.
 */
package app.ui.listitems;

import android.view.View;

import app.mediadatabase.AlbumSortOrder;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** The header above the user's playlists: how many there are, and their sort order (a tap opens the sort dialog). */
public class UserPlaylistsHeaderModel_ extends ListItemModel<SortOrderHeaderView> {
    public AlbumSortOrder sortOrder;
    public int playlistCount;
    public View.OnClickListener onSortClick;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_sort_order_header;
    }

    @Override
    public void bind(SortOrderHeaderView view) {
        // playlistCount both picks the plural form and fills in the number: 1 gives the singular
        // string, 5 the plural one with 5 in it.
        view.countText.setText(view.getResources().getQuantityString(R.plurals.playlist_count, playlistCount, playlistCount));
        view.sortOrderText.setText(SortLabels.orderLabel(view.getContext(), sortOrder));
        view.sortOrderText.setOnClickListener(onSortClick);
        // GONE takes the box out of the layout entirely instead of leaving an empty gap.
        view.showHiddenBox.setVisibility(View.GONE);
    }

    @Override
    public void unbind(SortOrderHeaderView view) {
        // Only the sort label got a click handler in bind, so that is all there is to clear.
        view.sortOrderText.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserPlaylistsHeaderModel_) || !super.equals(o)) return false;
        UserPlaylistsHeaderModel_ other = (UserPlaylistsHeaderModel_) o;
        // onSortClick is left out of equality, so a new click listener alone does not make the
        // model differ.
        return playlistCount == other.playlistCount && Objects.equals(sortOrder, other.sortOrder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), sortOrder, playlistCount);
    }
}
