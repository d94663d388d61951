package app.ui.listitems;

import android.view.View;

import app.mediadatabase.AlbumSortOrder;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.prefs.ListType;

import java.util.Objects;

/**
 * The header of a list shown as rows or a grid (the artists list): its sort order (a tap opens the
 * sort dialog), the list-type button (rows or grid) and the album-artists toggle (onActionClick).
 */
public class GridHeaderModel extends ListItemModel<GridHeaderView> {
    public AlbumSortOrder sortOrder;
    public ListType listType;
    public boolean showAlbumArtists;
    public View.OnClickListener onSortClick;
    public View.OnClickListener onListTypeClick;
    public View.OnClickListener onActionClick;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_grid_header;
    }

    @Override
    public void bind(GridHeaderView view) {
        view.sortOrderText.setText(SortLabels.orderLabel(view.getContext(), sortOrder));
        view.sortOrderText.setOnClickListener(onSortClick);
        // The button names the layout a tap switches to.
        view.listTypeButton.setText(listType == ListType.Grid ? R.string.list_type_list : R.string.list_type_grid);
        view.listTypeButton.setOnClickListener(onListTypeClick);
        view.albumArtistsButton.setSelected(showAlbumArtists);
        view.albumArtistsButton.setText(showAlbumArtists ? R.string.artists_show_all : R.string.artists_show_album_artists);
        view.albumArtistsButton.setOnClickListener(onActionClick);
    }

    @Override
    public void unbind(GridHeaderView view) {
        view.sortOrderText.setOnClickListener(null);
        view.listTypeButton.setOnClickListener(null);
        view.albumArtistsButton.setOnClickListener(null);
    }

    /** The header takes the whole width of a grid. */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GridHeaderModel) || !super.equals(o)) return false;
        GridHeaderModel other = (GridHeaderModel) o;
        return Objects.equals(sortOrder, other.sortOrder) && listType == other.listType
                && showAlbumArtists == other.showAlbumArtists;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), sortOrder, listType, showAlbumArtists);
    }
}
