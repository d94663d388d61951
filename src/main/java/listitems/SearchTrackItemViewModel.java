/*
 * Fits a track into the shared search row model. createView builds a TrackItemView, item and
 * listener feed the equality check, and bindItem passes the listener and the track to the view
 * before the base class sets selection, query and edit mode.
 */
package listitems;

import android.view.ViewGroup;

import app.mediadatabase.Track;

/** The model of a track's row in the search results (TrackItemView). */
public final class SearchTrackItemViewModel extends SearchItemViewModel<TrackItemView> {
    public Track track = null;
    public TrackItemView.TrackEventListener eventListener = null;

    @Override
    protected TrackItemView createView(ViewGroup parent) {
        return new TrackItemView(parent.getContext());
    }

    @Override
    protected Object item() {
        return track;
    }

    @Override
    protected Object listener() {
        return eventListener;
    }

    @Override
    protected void bindItem(TrackItemView view) {
        view.setEventListener(eventListener);
        view.setTrack(track);
    }
}
