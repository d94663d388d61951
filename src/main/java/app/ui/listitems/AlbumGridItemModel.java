/*
 * Shows one album as a grid cell. bind fills in the titles, the activated state and the transition
 * name, and sends taps, long taps and the more button to the callbacks. equals and hashCode cover
 * the fields that change what the cell shows, so the list redraws a cell when one of them changes.
 */
package app.ui.listitems;

import app.mediadatabase.Album;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** An album as the albums list's grid item: selected items are activated in edit mode; taps go to the callbacks. */
public class AlbumGridItemModel extends ListItemModel<AlbumGridItemView> {
    public Album album;
    public boolean isEditMode;
    public boolean selected;
    public String transitionName;
    public AlbumGridItemView.Callbacks callbacks;
    /** The artist screen's names for the edit flag, the transition name and the callbacks. */
    public boolean isSelectionMode;
    public String sharedElementKey;
    public AlbumGridItemView.Listener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_album_grid;
    }

    @Override
    public void bind(AlbumGridItemView view) {
        // callbacks wins when both are set; clickListener, the artist screen's name for the same
        // thing, is used only when callbacks is null.
        AlbumGridItemView.Callbacks callbacks = this.callbacks != null ? this.callbacks : clickListener;
        String transitionName = this.transitionName != null ? this.transitionName : sharedElementKey;
        AlbumListItemView.bindAlbum(album, view.titleText, view.subtitleText);
        // A cell appears activated only in edit mode while it is selected. Outside edit mode a
        // selected flag has no effect.
        view.setActivated(isEditMode && selected);
        view.setTransitionName(transitionName);
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift when
        // edit mode toggles.
        view.moreButton.setVisibility(isEditMode ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        // With no callbacks, the cell's taps, long taps and more button get no listener.
        view.setOnClickListener(callbacks == null ? null : v -> callbacks.onAlbumClick(album, v));
        view.setOnLongClickListener(callbacks == null ? null : v -> callbacks.onAlbumLongClick(album, v));
        view.moreButton.setOnClickListener(callbacks == null ? null : v -> callbacks.onAlbumMoreClick(album));
    }

    @Override
    public void unbind(AlbumGridItemView view) {
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.moreButton.setOnClickListener(null);
    }

    /** A cell takes one of the grid's spans. */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // With one span per cell, a row holds as many albums as the grid's span count, for example
        // 3 across a 3-span grid.
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AlbumGridItemModel) || !super.equals(o)) return false;
        AlbumGridItemModel other = (AlbumGridItemModel) o;
        // callbacks, clickListener and sharedElementKey are not compared, so a change only to them
        // does not make the list treat the cell as changed.
        return Objects.equals(album, other.album) && isEditMode == other.isEditMode && selected == other.selected
                && Objects.equals(transitionName, other.transitionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), album, isEditMode, selected, transitionName);
    }
}
