/*
 * Fills the shared sort-order header layout for the genres list. The count goes through the
 * library_item_count plural, and the label comes from SortLabels. A tap on the sort text goes to
 * callback until unbind removes it. equals and hashCode cover the count and sort order, not
 * callback.
 */
package app.ui.listitems;

import android.view.View;

import app.mediadatabase.AlbumSortOrder;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** The genres list's header: the genre count and the sort order (a tap goes to the callback: the sort dialog). */
public class GenresHeaderModel extends ListItemModel<SortOrderHeaderView> {
    public AlbumSortOrder sortOrder;
    public int genreCount;
    public SortHeaderCallback callback;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_sort_order_header;
    }

    @Override
    public void bind(SortOrderHeaderView view) {
        view.countText.setText(view.getResources().getQuantityString(R.plurals.library_item_count, genreCount, genreCount));
        view.sortOrderText.setText(SortLabels.orderLabel(view.getContext(), sortOrder));
        view.sortOrderText.setOnClickListener(callback);
        // GONE also frees the box's space in the shared layout.
        view.showHiddenBox.setVisibility(View.GONE);
    }

    @Override
    public void unbind(SortOrderHeaderView view) {
        view.sortOrderText.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GenresHeaderModel) || !super.equals(o)) return false;
        GenresHeaderModel other = (GenresHeaderModel) o;
        return genreCount == other.genreCount && Objects.equals(sortOrder, other.sortOrder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), sortOrder, genreCount);
    }
}
