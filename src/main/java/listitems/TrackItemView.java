/*
 * Shows one track in the search results and passes its taps on to a listener. setTrack and
 * setEventListener only store their values. updateViews fills the row from the stored track, and
 * each tap handler hands that track to the listener. Taps do nothing while either the track or the
 * listener is null.
 */
package listitems;

import android.content.Context;

import app.mediadatabase.Track;

import com.dranovel.nomadmusix.R;

/** A track in the search results: its title, and its artist and album. */
public final class TrackItemView extends SearchItemView {
    public Track track;
    public TrackEventListener eventListener;

    public TrackItemView(Context context) {
        super(context, R.drawable.ic_media_file);
    }

    public void setTrack(Track track) {
        this.track = track;
    }

    public void setEventListener(TrackEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void updateViews() {
        // The field is read once into a local, so the null check and the reads below see the same
        // track.
        Track track = this.track;
        if (track == null) {
            show("", "");
            return;
        }
        // The subtitle joins artist and album with a middle dot, for example "Artist · Album".
        show(track.getTitle(), track.getArtistName() + " \u00b7 " + track.getAlbumName());
    }

    @Override
    public void clear() {
        this.track = null;
        // After clear, updateViews shows an empty title and subtitle, because the track is now
        // null.
        this.searchQuery = "";
    }

    @Override
    protected void onItemClick() {
        if (track != null && eventListener != null) eventListener.onItemClick(track);
    }

    @Override
    protected void onItemLongClick() {
        if (track != null && eventListener != null) eventListener.onItemLongClick(track);
    }

    @Override
    protected void onMoreClick() {
        if (track != null && eventListener != null) eventListener.onMoreClick(track);
    }

    /** What the search results do with a track's taps. */
    public interface TrackEventListener {
        void onItemClick(Track track);

        void onItemLongClick(Track track);

        void onMoreClick(Track track);
    }
}
