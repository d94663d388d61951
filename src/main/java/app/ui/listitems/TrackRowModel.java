/*
 * Shows a TrackItem in a TrackRowView: its title, an artist and album subtitle, the activated
 * state and the more button. The row's taps go to the first listener field that is set. Edit mode
 * and selection each have two fields, and bind treats either one being true as on.
 */
package app.ui.listitems;

import android.view.View;

import app.mediadatabase.TrackItem;

import com.dranovel.nomadmusix.R;

/** A track's row in a list; in edit mode it shows whether it is selected. */
public class TrackRowModel extends ListItemModel<TrackRowView> {
    public TrackItem track;
    public boolean editMode;
    public boolean selected;
    public TrackRowView.TrackRowListener listener;
    /** The album screen's rows' listener (taken where no listener is set). */
    public TrackRowView.AlbumTrackCallbacks callbacks;
    /** The artist screen's names for the edit flag, the selection and the listener. */
    public boolean isEditMode;
    public boolean isSelected;
    public TrackRowView.Listener clickListener;

    /** The row's id: its track's id. */
    public TrackRowModel trackId(long id) {
        id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_track_row;
    }

    @Override
    public void bind(TrackRowView view) {
        TrackItem track = this.track;
        // Either name turns the flag on: isEditMode true with editMode false still means edit
        // mode.
        boolean editMode = this.editMode || isEditMode;
        boolean selected = this.selected || isSelected;
        view.titleText.setText(track.title);
        String album = track.getAlbumName();
        // With artist "A" and album "B" the subtitle reads "A · B"; a null album shows just "A".
        view.subtitleText.setText(album == null ? track.artist : track.artist + " \u00b7 " + album);
        view.setActivated(editMode && selected);
        // INVISIBLE rather than GONE keeps the button's space, so the text does not shift when
        // edit mode toggles.
        view.moreButton.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        // listener wins over callbacks, which wins over clickListener; with none set, bind
        // attaches no handlers.
        TrackRowView.TrackRowListener listener = this.listener != null ? this.listener : callbacks != null ? callbacks : clickListener;
        if (listener != null) {
            view.setOnClickListener(v -> listener.onTrackClick(track));
            view.setOnLongClickListener(v -> {
                listener.onTrackLongClick(track);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            view.moreButton.setOnClickListener(v -> listener.onTrackMoreClick(track));
        }
    }

    @Override
    public void unbind(TrackRowView view) {
        // Clears what bind attached, so a reused view with no listener left to bind cannot call
        // back with this row's track.
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.moreButton.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackRowModel) || !super.equals(o)) return false;
        TrackRowModel other = (TrackRowModel) o;
        // Listeners are compared by identity, so a fresh lambda on each build makes two otherwise
        // equal models unequal.
        return editMode == other.editMode && selected == other.selected && java.util.Objects.equals(track, other.track)
                && listener == other.listener && callbacks == other.callbacks
                && isEditMode == other.isEditMode && isSelected == other.isSelected && clickListener == other.clickListener;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields equals checks, so equal models always hash alike.
        return java.util.Objects.hash(super.hashCode(), track, editMode, selected);
    }
}
