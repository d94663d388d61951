package app.mediadatabase;

import android.net.Uri;

/**
 * A playable track of the library, as the lists, the queue and the player see it. TrackItem is
 * the track of the device's media store.
 */
public interface Track extends app.media.MediaItem {
    /** The app's own id of the track (the refId of its row in the track table). */
    long getId();

    String getTitle();

    String getArtistName();

    /** The album's name, or null when the track has none. */
    String getAlbumName();

    String getAlbumArtist();

    long getDurationMs();

    /** The id of the track in its source (the media store's _ID for a local track). */
    long getMediaId();

    /** Where the audio is read from. */
    Uri getUri();

    /** The album art's uri, or null when the track has no album. */
    Uri getAlbumArtUri();

    /** Changes whenever the track's data changes (its last update time). */
    long getVersion();

    default long getDuration() {
        return getDurationMs();
    }

    default String getAlbum() {
        return getAlbumName();
    }

    /** The name a log line shows for the track: its title. */
    default String getDisplayName() {
        return getTitle();
    }

    /** The key tracks are ordered by. */
    default String getSortKey() {
        return getTitle();
    }
}
