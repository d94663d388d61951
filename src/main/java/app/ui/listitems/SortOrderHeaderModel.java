package app.ui.listitems;

import android.view.View;

import app.mediadatabase.AlbumSortOrder;

import com.dranovel.nomadmusix.R;

/** The tracks list's header: the track count and the sort order (a tap opens the sort dialog). */
public class SortOrderHeaderModel extends ListItemModel<SortOrderHeaderView> {
    public AlbumSortOrder sortOrder;
    public int trackCount;
    /** The plural resource the count is shown with (tracks unless a list says otherwise). */
    public int countPluralRes = R.plurals.track_count;
    public View.OnClickListener onSortOrderClick;
    /** The Folders tab's show-hidden-folders box: shown where it has a listener, ticked while they are shown. */
    public boolean showHiddenFolders;
    public View.OnClickListener hiddenCheckboxClickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_sort_order_header;
    }

    @Override
    public void bind(SortOrderHeaderView view) {
        view.countText.setText(view.getResources().getQuantityString(countPluralRes, trackCount, trackCount));
        view.sortOrderText.setText(SortLabels.orderLabel(view.getContext(), sortOrder));
        view.sortOrderText.setOnClickListener(onSortOrderClick);
        view.showHiddenBox.setVisibility(hiddenCheckboxClickListener == null ? View.GONE : View.VISIBLE);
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
        if (!(o instanceof SortOrderHeaderModel) || !super.equals(o)) return false;
        SortOrderHeaderModel other = (SortOrderHeaderModel) o;
        return trackCount == other.trackCount && java.util.Objects.equals(sortOrder, other.sortOrder)
                && showHiddenFolders == other.showHiddenFolders
                && (hiddenCheckboxClickListener == null) == (other.hiddenCheckboxClickListener == null)
                && (onSortOrderClick == null) == (other.onSortOrderClick == null);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), sortOrder, trackCount, onSortOrderClick != null,
                showHiddenFolders, hiddenCheckboxClickListener != null);
    }
}
