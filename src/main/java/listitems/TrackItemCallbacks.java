package listitems;

/** What the playlist screen does with a track row's touches (the rows ViewModelRecycler binds). */
public final class TrackItemCallbacks {
    private TrackItemCallbacks() {
    }

    /** A tap, a long press, the menu button and a finger on the drag handle. */
    public interface Callbacks extends PlaylistTrackItemView.EventListener {
    }
}
