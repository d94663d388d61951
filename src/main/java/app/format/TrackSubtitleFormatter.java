package app.format;

import android.content.Context;

import app.mediadatabase.Track;

/** The line under a track's title in the player: its artist, and its album when it has one. */
public final class TrackSubtitleFormatter {
    private TrackSubtitleFormatter() {
    }

    public static String format(Track track, Context context) {
        String artist = track.getArtistName();
        String album = track.getAlbumName();
        if (artist == null || artist.isEmpty()) {
            return album == null ? "" : album;
        }
        return album == null || album.isEmpty() ? artist : artist + " \u00b7 " + album;
    }
}
