/*
 * Turns an album and its edit-mode state into an AlbumListItemView row. bind writes the title and
 * subtitle through AlbumListItemView.bindAlbum, then sets the row's state, and wires the tap, long
 * press and more button to the callbacks with the album attached. unbind clears those three
 * listeners so a recycled view keeps no old album.
 */
package app.ui.listitems;

import app.mediadatabase.Album;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** An album as the albums list's list item: selected items are activated in edit mode; taps go to the callbacks. */
public class AlbumListItemModel extends ListItemModel<AlbumListItemView> {
    public Album album;
    public boolean isEditMode;
    public boolean selected;
    public String transitionName;
    public AlbumListItemView.Callbacks callbacks;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_album_list;
    }

    @Override
    public void bind(AlbumListItemView view) {
        AlbumListItemView.bindAlbum(album, view.titleText, view.subtitleText);
        // Activated only when both flags hold, so a selected album outside edit mode looks like
        // any other row.
        view.setActivated(isEditMode && selected);
        view.setTransitionName(transitionName);
        // INVISIBLE rather than GONE keeps the button's space in the layout while edit mode hides
        // it.
        view.moreButton.setVisibility(isEditMode ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        // With no callbacks each listener is set to null, so lambdas left by an earlier bind do
        // not stay on a reused view.
        view.setOnClickListener(callbacks == null ? null : v -> callbacks.onAlbumClick(album, v));
        view.setOnLongClickListener(callbacks == null ? null : v -> callbacks.onAlbumLongClick(album, v));
        view.moreButton.setOnClickListener(callbacks == null ? null : v -> callbacks.onAlbumMoreClick(album));
    }

    @Override
    public void unbind(AlbumListItemView view) {
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.moreButton.setOnClickListener(null);
    }

    /** A row takes the whole width (of a grid too). */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AlbumListItemModel) || !super.equals(o)) return false;
        AlbumListItemModel other = (AlbumListItemModel) o;
        // The callbacks are left out, so a model that differs only in its callbacks counts as
        // unchanged.
        return Objects.equals(album, other.album) && isEditMode == other.isEditMode && selected == other.selected
                && Objects.equals(transitionName, other.transitionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), album, isEditMode, selected, transitionName);
    }
}
