package app.format;

import android.content.Context;

import app.mediadatabase.Track;

import artists.ArtistNames;

/**
 * The line under a track's title in the player: its artist (the "unknown artist" text when it has
 * none), and its album when it has one.
 */
public final class TrackSubtitleFormatter {
    private TrackSubtitleFormatter() {
    }

    public static String format(Track track, Context context) {
        String artist = ArtistNames.displayName(context, track.getArtistName());
        String album = track.getAlbumName();
        return album == null || album.isEmpty() ? artist : artist + " \u00b7 " + album;
    }
}
