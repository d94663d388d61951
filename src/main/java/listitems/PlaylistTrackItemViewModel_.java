/*
 * Describes a playlist track row that buildView makes in code. bind fills the texts, shows the
 * handle and hides the more button in edit mode, and marks the row activated only when it is both
 * in edit mode and selected. It then attaches the listener with the item id a. unbind detaches the
 * listener and clears any drag lift.
 */
package listitems;

import android.view.View;
import android.view.ViewGroup;

import app.mediadatabase.Track;
import app.ui.listitems.ListItemModel;

import com.dranovel.nomadmusix.R;

/**
 * A playlist's track row (PlaylistTrackItemView): a is the playlist item's id, then the track, the
 * edit mode (handle shown, more hidden) with the selection, and the row's listener.
 */
public class PlaylistTrackItemViewModel_ extends ListItemModel<PlaylistTrackItemView> {
    public long a;
    public Track track;
    public boolean editMode;
    public boolean selected;
    public PlaylistTrackItemView.EventListener listener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_playlist_track;
    }

    @Override
    public View buildView(ViewGroup parent) {
        return new PlaylistTrackItemView(parent.getContext());
    }

    @Override
    public void bind(PlaylistTrackItemView view) {
        // track must be set before bind; a null track throws on getTitle.
        Track track = this.track;
        view.titleText.setText(track.getTitle());
        view.subtitleText.setText(track.getArtistName());
        view.dragHandle.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the button's space, so the texts do not widen in edit
        // mode.
        view.moreButton.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        view.setActivated(editMode && selected);
        view.setEventListener(listener, a, track);
    }

    @Override
    public void unbind(PlaylistTrackItemView view) {
        view.setEventListener(null, a, null);
        view.setIsDragging(false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaylistTrackItemViewModel_) || !super.equals(o)) return false;
        PlaylistTrackItemViewModel_ other = (PlaylistTrackItemViewModel_) o;
        // The listener is compared by identity, but hashCode leaves it out; equal models still
        // hash alike.
        return a == other.a && editMode == other.editMode && selected == other.selected
                && java.util.Objects.equals(track, other.track) && listener == other.listener;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), a, track, editMode, selected);
    }
}
