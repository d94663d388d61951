package listitems;

import android.view.View;

import java.util.Objects;

/**
 * A playlist's track row as PlaylistControllerBuilder sets it: the playlist item's id and its
 * track, the menu button while not editing (canDrag), the selection, the drag handle where the
 * rows can be reordered, and the row's callbacks. It is the playlist screen's track row
 * (PlaylistTrackItemViewModel_), which the screen measures and drags.
 */
public class ViewModelRecycler extends PlaylistTrackItemViewModel_ {
    public long itemId;
    public boolean canDrag;
    public boolean reorderable;
    public TrackItemCallbacks.Callbacks callbacks;

    /** id(id); the row is the item's, the screen's drag reads it as a. */
    public ViewModelRecycler setId(long id) {
        id(id);
        a = id;
        return this;
    }

    /** onMutation, under the name the builder calls before each write. */
    public void validate() {
        o();
    }

    @Override
    public void bind(PlaylistTrackItemView view) {
        view.titleText.setText(track.getTitle());
        view.subtitleText.setText(track.getArtistName());
        view.dragHandle.setVisibility(reorderable ? View.VISIBLE : View.GONE);
        view.moreButton.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
        view.setActivated(selected);
        view.setEventListener(callbacks, itemId, track);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ViewModelRecycler) || !super.equals(o)) return false;
        ViewModelRecycler other = (ViewModelRecycler) o;
        return itemId == other.itemId && canDrag == other.canDrag && reorderable == other.reorderable
                && callbacks == other.callbacks;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), itemId, canDrag, reorderable);
    }
}
