package app.ui.listitems;

import android.view.View;

import app.mediadatabase.AlbumSortOrder;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.prefs.ListType;

import java.util.Objects;

/** The albums list's header: its sort order (a tap opens the sort dialog) and the list-type button (rows or grid). */
public class AlbumsHeaderModel extends ListItemModel<AlbumsHeaderView> {
    public AlbumSortOrder sortOrder;
    public ListType viewMode;
    public View.OnClickListener sortClickListener;
    public View.OnClickListener viewModeClickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_albums_header;
    }

    @Override
    public void bind(AlbumsHeaderView view) {
        view.sortOrderText.setText(SortLabels.orderLabel(view.getContext(), sortOrder));
        view.sortOrderText.setOnClickListener(sortClickListener);
        // The button names the layout a tap switches to.
        view.viewModeButton.setText(viewMode == ListType.Grid ? R.string.list_type_list : R.string.list_type_grid);
        view.viewModeButton.setOnClickListener(viewModeClickListener);
    }

    @Override
    public void unbind(AlbumsHeaderView view) {
        view.sortOrderText.setOnClickListener(null);
        view.viewModeButton.setOnClickListener(null);
    }

    /** The header takes the whole width of a grid. */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AlbumsHeaderModel) || !super.equals(o)) return false;
        AlbumsHeaderModel other = (AlbumsHeaderModel) o;
        return Objects.equals(sortOrder, other.sortOrder) && viewMode == other.viewMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), sortOrder, viewMode);
    }
}
