package app.ui.listitems;

/**
 * The name some screens give a track's row (TrackRowView, which TrackItemModel_ binds); its
 * Listener is the row's TrackRowListener.
 */
public final class TrackItemView {
    /** What a list does with its track rows' taps. */
    public interface Listener extends TrackRowView.TrackRowListener {
    }

    private TrackItemView() {
    }
}
