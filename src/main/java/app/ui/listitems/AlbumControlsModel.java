package app.ui.listitems;

import android.view.View;

import com.dranovel.nomadmusix.R;

/**
 * A list's play-all and shuffle buttons; hidden while controlsVisible is false, and disabled in
 * edit mode.
 */
public class AlbumControlsModel extends ListItemModel<AlbumControlsView> {
    public boolean controlsVisible = true;
    public boolean editMode;
    public View.OnClickListener playAllClick;
    public View.OnClickListener shuffleClick;

    /** A list holds one controls row, under this id unless its builder gives another. */
    public AlbumControlsModel() {
        id("albumControls");
    }

    public AlbumControlsModel editMode(boolean editMode) {
        o();
        this.editMode = editMode;
        return this;
    }

    public AlbumControlsModel onPlayAllClick(View.OnClickListener listener) {
        o();
        this.playAllClick = listener;
        return this;
    }

    public AlbumControlsModel onShuffleClick(View.OnClickListener listener) {
        o();
        this.shuffleClick = listener;
        return this;
    }

    /** The model's id for a list that holds one: its class's name. */
    public AlbumControlsModel useDefaultId() {
        assignId();
        return this;
    }

    /** useDefaultId, under the name the artist screen's builder calls. */
    public AlbumControlsModel initId() {
        return useDefaultId();
    }

    /** onPlayAllClick, under the name the album screen's builder sets it by. */
    public AlbumControlsModel primaryClickListener(View.OnClickListener listener) {
        return onPlayAllClick(listener);
    }

    /** onShuffleClick, under the name the album screen's builder sets it by. */
    public AlbumControlsModel secondaryClickListener(View.OnClickListener listener) {
        return onShuffleClick(listener);
    }

    /**
     * Puts the attributes back to their defaults (shown, out of edit mode, no taps), with the id a
     * list holding one such row gives it (the genre screen's builder adds it right after).
     */
    public AlbumControlsModel resetDefaults() {
        assignId();
        o();
        controlsVisible = true;
        editMode = false;
        playAllClick = null;
        shuffleClick = null;
        return this;
    }

    /** editMode(editMode), under the name the genre screen sets it by. */
    public AlbumControlsModel setEditMode(boolean editMode) {
        return editMode(editMode);
    }

    /** The play-all button's tap, under the name the genre screen sets it by. */
    public AlbumControlsModel setOnSortClick(View.OnClickListener listener) {
        return onPlayAllClick(listener);
    }

    /** resetDefaults, under the name the playlist screen's builder calls. */
    public AlbumControlsModel reset() {
        return resetDefaults();
    }

    /** The shuffle button's tap, under the name the playlist screen's builder sets it by. */
    public AlbumControlsModel setOnAddClick(View.OnClickListener listener) {
        return onShuffleClick(listener);
    }

    /** The shuffle button's tap, under the name the genre screen sets it by. */
    public AlbumControlsModel setOnMenuClick(View.OnClickListener listener) {
        return onShuffleClick(listener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_album_controls;
    }

    @Override
    public void bind(AlbumControlsView view) {
        view.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
        view.playAllButton.setEnabled(!editMode);
        view.shuffleButton.setEnabled(!editMode);
        view.playAllButton.setOnClickListener(playAllClick);
        view.shuffleButton.setOnClickListener(shuffleClick);
    }

    @Override
    public void unbind(AlbumControlsView view) {
        view.playAllButton.setOnClickListener(null);
        view.shuffleButton.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AlbumControlsModel) || !super.equals(o)) return false;
        AlbumControlsModel other = (AlbumControlsModel) o;
        return controlsVisible == other.controlsVisible && editMode == other.editMode;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), controlsVisible, editMode);
    }
}
