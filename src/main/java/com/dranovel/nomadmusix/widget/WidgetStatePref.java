/*
 * Stores the widget state in one private preferences file, with one typed delegate per key, all
 * built in the constructor over the same SharedPreferences. Each delegate is reachable under two
 * field names that point to the same object. delegatedProperties lists one Property per delegate,
 * and each Property reads its value through delegate(index), so the array order and the switch
 * must agree.
 */
package com.dranovel.nomadmusix.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last state drawn on the home-screen widgets, kept in the shared preferences file
 * "widget_state" so the widget providers can redraw without the player: playing, favourite, the
 * track's id (-1: none), title, artist, album art URI, file path, its update time, shuffle and the
 * repeat mode's value (-1 disabled, 1 one track, else all). Each delegate is read and written with
 * the entry of delegatedProperties at its index.
 */
public final class WidgetStatePref extends app.prefs.core.PreferencesWrapper {
    /**
     * The third argument must equal the matching case in delegate(). For example, "shuffle" at 8
     * reaches shuffleDelegate. A new property needs an entry here, a case there and its delegate
     * fields.
     */
    public static final ub.g_2<Object>[] delegatedProperties = new ub.g_2[]{
            new Property("isPlaying", "isPlaying()Z", 0),
            new Property("isFavorite", "isFavorite()Z", 1),
            new Property("trackRefId", "getTrackRefId()J", 2),
            new Property("title", "getTitle()Ljava/lang/String;", 3),
            new Property("artist", "getArtist()Ljava/lang/String;", 4),
            new Property("albumArtUri", "getAlbumArtUri()Ljava/lang/String;", 5),
            new Property("trackFilePath", "getTrackFilePath()Ljava/lang/String;", 6),
            new Property("trackUpdatedAt", "getTrackUpdatedAt()J", 7),
            new Property("shuffle", "getShuffle()Z", 8),
            new Property("repeatMode", "getRepeatMode()I", 9),
    };

    public final SharedPreferences prefs;
    public final Y3.a_2.BooleanPref isPlayingDelegate;
    public final Y3.a_2.BooleanPref isFavoriteDelegate;
    public final Y3.a_2.LongPref trackRefIdDelegate;
    public final Y3.a_2.StringPref titleDelegate;
    public final Y3.a_2.StringPref artistDelegate;
    public final Y3.a_2.StringPref albumArtUriDelegate;
    public final Y3.a_2.StringPref trackFilePathDelegate;
    public final Y3.a_2.LongPref trackUpdatedAtDelegate;
    public final Y3.a_2.BooleanPref shuffleDelegate;
    public final Y3.a_2.IntPref repeatModeDelegate;

    public WidgetStatePref(Context context) {
        // Every instance opens the same "widget_state" file, so values written through one
        // instance are read by the others.
        SharedPreferences prefs = context.getSharedPreferences("widget_state", Context.MODE_PRIVATE);
        this.prefs = prefs;
        // Keys that were never written read as these defaults. A fresh install therefore reads as
        // not playing, not a favourite, track -1, updated at 0, no shuffle and repeat -1.
        this.isPlayingDelegate = new Y3.a_2.BooleanPref(prefs, "is_playing", false);
        this.isFavoriteDelegate = new Y3.a_2.BooleanPref(prefs, "is_favorite", false);
        this.trackRefIdDelegate = new Y3.a_2.LongPref(prefs, "track_id", -1L);
        this.titleDelegate = new Y3.a_2.StringPref(prefs, "title");
        this.artistDelegate = new Y3.a_2.StringPref(prefs, "artist");
        this.albumArtUriDelegate = new Y3.a_2.StringPref(prefs, "album_art_uri");
        this.trackFilePathDelegate = new Y3.a_2.StringPref(prefs, "track_file_path");
        this.trackUpdatedAtDelegate = new Y3.a_2.LongPref(prefs, "track_updated_at", 0L);
        this.shuffleDelegate = new Y3.a_2.BooleanPref(prefs, "shuffle", false);
        this.repeatModeDelegate = new Y3.a_2.IntPref(prefs, "repeat_mode", -1);
        // These fields alias the delegates above rather than copying them, so a write through
        // either name is seen by both. Three names differ from their partners: trackId$delegate is
        // trackRefIdDelegate, filePath$delegate is trackFilePathDelegate, and duration$delegate is
        // trackUpdatedAtDelegate.
        this.isPlaying$delegate = isPlayingDelegate;
        this.isFavorite$delegate = isFavoriteDelegate;
        this.trackId$delegate = trackRefIdDelegate;
        this.title$delegate = titleDelegate;
        this.artist$delegate = artistDelegate;
        this.albumArtUri$delegate = albumArtUriDelegate;
        this.filePath$delegate = trackFilePathDelegate;
        this.duration$delegate = trackUpdatedAtDelegate;
        this.shuffle$delegate = shuffleDelegate;
        this.repeatMode$delegate = repeatModeDelegate;
    }

    /** The properties and delegates under the names the widget updater writes them by. */
    public static final ub.g_2<Object>[] $$delegatedProperties = delegatedProperties;
    public final Y3.a_2.BooleanPref isPlaying$delegate;
    public final Y3.a_2.BooleanPref isFavorite$delegate;
    public final Y3.a_2.LongPref trackId$delegate;
    public final Y3.a_2.StringPref title$delegate;
    public final Y3.a_2.StringPref artist$delegate;
    public final Y3.a_2.StringPref albumArtUri$delegate;
    public final Y3.a_2.StringPref filePath$delegate;
    public final Y3.a_2.LongPref duration$delegate;
    public final Y3.a_2.BooleanPref shuffle$delegate;
    public final Y3.a_2.IntPref repeatMode$delegate;

    @Override
    public SharedPreferences getPreferences() {
        // This is the same SharedPreferences object that every delegate writes to.
        return prefs;
    }

    /** The delegate at the index of delegatedProperties. */
    public final Y3.a_2<?> delegate(int index) {
        // Only indexes 0 to 8 have their own case. Any other index, such as 9, 42 or -1, falls to
        // the default and returns repeatModeDelegate without failing.
        switch (index) {
            case 0:
                return isPlayingDelegate;
            case 1:
                return isFavoriteDelegate;
            case 2:
                return trackRefIdDelegate;
            case 3:
                return titleDelegate;
            case 4:
                return artistDelegate;
            case 5:
                return albumArtUriDelegate;
            case 6:
                return trackFilePathDelegate;
            case 7:
                return trackUpdatedAtDelegate;
            case 8:
                return shuffleDelegate;
            default:
                return repeatModeDelegate;
        }
    }

    /** A property of WidgetStatePref whose value is its delegate's. */
    private static final class Property extends ob.r_2 {
        private final int index;

        Property(String name, String signature, int index) {
            // The signature is the getter's JVM descriptor: "getTrackRefId()J" names a getter
            // returning long, and "()Z" marks a boolean.
            super(WidgetStatePref.class, name, signature);
            this.index = index;
        }

        @Override
        public Object get(Object receiver) {
            // The delegate is looked up on the given receiver, so each WidgetStatePref instance
            // answers with its own delegate. A receiver of another type fails the cast with
            // ClassCastException.
            return ((WidgetStatePref) receiver).delegate(index).d(receiver, this);
        }
    }
}
