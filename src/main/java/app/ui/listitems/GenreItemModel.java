/*
 * Binds a genre to its row view: bind puts the genre and callbacks on the view, where the row's
 * own click listeners read them on a tap, then fills the title, the track-count subtitle, the
 * activated state and the more button. unbind clears both references so a recycled row holds
 * neither. equals and hashCode cover genre, isEditMode and isSelected but not callbacks.
 */
package app.ui.listitems;

import android.view.View;

import app.mediadatabase.GenreItem;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** A genre as the genres list's row: its taps go to the callbacks (through the row's own click listeners). */
public class GenreItemModel extends ListItemModel<GenreItemView> {
    public GenreItem genre;
    public boolean isEditMode;
    public boolean isSelected;
    public GenreItemView.Callbacks callbacks;

    /** The genre shown. */
    public GenreItem genre() {
        return genre;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_genre;
    }

    @Override
    public void bind(GenreItemView view) {
        view.item = genre;
        view.listener = callbacks;
        view.titleText.setText(genre.name);
        int count = genre.tracks.size();
        view.subtitleText.setText(view.getResources().getQuantityString(R.plurals.track_count, count, count));
        // The row shows as activated only in edit mode, so isSelected has no visible effect
        // outside it.
        view.setActivated(isEditMode && isSelected);
        view.moreButton.setVisibility(isEditMode ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void unbind(GenreItemView view) {
        view.item = null;
        view.listener = null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GenreItemModel) || !super.equals(o)) return false;
        GenreItemModel other = (GenreItemModel) o;
        return Objects.equals(genre, other.genre) && isEditMode == other.isEditMode && isSelected == other.isSelected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), genre, isEditMode, isSelected);
    }
}
