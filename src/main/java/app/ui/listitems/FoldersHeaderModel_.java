/*
 * Fills the shared sort-order header for the Folders tab: no count, the sort order's label, which
 * opens the sort dialog on a tap, and the show-hidden box ticked from showHiddenFolders. The box's
 * clicks go to hiddenCheckboxClickListener. unbind clears both click listeners.
 */
package app.ui.listitems;

import android.view.View;

import app.mediadatabase.AlbumSortOrder;

import java.util.Objects;

/** The Folders tab's header: the show-hidden box (ticked while hidden folders show) and the sort order (a tap opens the sort dialog). */
public class FoldersHeaderModel_ extends ListItemModel<SortOrderHeaderView> {
    public AlbumSortOrder sortOrder;
    public boolean showHiddenFolders;
    public View.OnClickListener toggleClickListener;
    public View.OnClickListener hiddenCheckboxClickListener;

    @Override
    protected int getDefaultLayout() {
        return com.dranovel.nomadmusix.R.layout.list_item_sort_order_header;
    }

    @Override
    public void bind(SortOrderHeaderView view) {
        // This header shows no count, so any text a reused view still carried is cleared.
        view.countText.setText(null);
        view.sortOrderText.setText(SortLabels.orderLabel(view.getContext(), sortOrder));
        view.sortOrderText.setOnClickListener(toggleClickListener);
        // The box is made visible on every bind rather than relying on the view's earlier state.
        view.showHiddenBox.setVisibility(View.VISIBLE);
        // setChecked does not fire the click listener, so setting it before the listener reports
        // nothing.
        view.showHiddenBox.setChecked(showHiddenFolders);
        view.showHiddenBox.setOnClickListener(hiddenCheckboxClickListener);
    }

    @Override
    public void unbind(SortOrderHeaderView view) {
        view.sortOrderText.setOnClickListener(null);
        view.showHiddenBox.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FoldersHeaderModel_) || !super.equals(o)) return false;
        FoldersHeaderModel_ other = (FoldersHeaderModel_) o;
        // The two listeners are not compared, so only a changed sort order or show-hidden state
        // counts as a change.
        return showHiddenFolders == other.showHiddenFolders && Objects.equals(sortOrder, other.sortOrder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), sortOrder, showHiddenFolders);
    }
}
