/*
 * Snapshot of what a home-screen widget shows: the playback flags, the current track's identity
 * and text, the artwork location, shuffle and repeat mode. All fields are final, so a change means
 * building a new instance through copy, whose bit mask picks which fields keep their old values.
 * equals and hashCode both take all ten fields into account.
 */
package app.widget;

import android.net.Uri;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerTypes;
import z.g0_2;

public final class WidgetState {
    public final Uri albumArtUri;
    public final String artist;
    public final boolean isFavorite;
    public final boolean isPlaying;
    public final MusicPlayerTypes.RepeatMode repeatMode;
    public final boolean shuffle;
    public final String title;
    public final String trackFilePath;
    public final Long trackRefId;
    public final Long trackUpdatedAt;

    public WidgetState() {
        // Mask 1023 sets every bit, including 8, 16 and 32, so title, artist and artwork URI all
        // come out null. The other fields get the fixed defaults: not playing, not favorite,
        // shuffle off, repeat All.
        this(null, null, null, 1023);
    }

    public WidgetState(String title, String artist, Uri albumArtUri, int mask) {
        // Only bits 8, 16 and 32 are read, and a set bit forces title, artist or artwork URI to
        // null; e.g. mask 8 keeps artist and URI but drops title. Every other field gets a fixed
        // default.
        this(false, false, null, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : artist,
                (mask & 32) != 0 ? null : albumArtUri, null, null, false, MusicPlayerTypes.RepeatMode.All);
    }

    /**
     * A set mask bit keeps the field from state and ignores the argument, unlike the constructor's
     * mask, where a set bit means null. The bits are 1 isPlaying, 2 isFavorite, 4 trackRefId, 8
     * title, 16 artist, 32 albumArtUri, 64 trackFilePath, 128 trackUpdatedAt, 256 shuffle, 512
     * repeatMode. E.g. mask 1022 changes only isPlaying, and mask 0 takes every argument.
     */
    public static WidgetState copy(WidgetState state, boolean isPlaying, boolean isFavorite, Long trackRefId, String title, String artist, Uri albumArtUri, String trackFilePath, Long trackUpdatedAt, boolean shuffle, MusicPlayerTypes.RepeatMode repeatMode, int mask) {
        boolean newIsPlaying = (mask & 1) != 0 ? state.isPlaying : isPlaying;
        boolean newIsFavorite = (mask & 2) != 0 ? state.isFavorite : isFavorite;
        Long newTrackRefId = (mask & 4) != 0 ? state.trackRefId : trackRefId;
        String newTitle = (mask & 8) != 0 ? state.title : title;
        String newArtist = (mask & 16) != 0 ? state.artist : artist;
        Uri newAlbumArtUri = (mask & 32) != 0 ? state.albumArtUri : albumArtUri;
        String newTrackFilePath = (mask & 64) != 0 ? state.trackFilePath : trackFilePath;
        Long newTrackUpdatedAt = (mask & 128) != 0 ? state.trackUpdatedAt : trackUpdatedAt;
        boolean newShuffle = (mask & 256) != 0 ? state.shuffle : shuffle;
        MusicPlayerTypes.RepeatMode newRepeatMode = (mask & 512) != 0 ? state.repeatMode : repeatMode;
        return new WidgetState(newIsPlaying, newIsFavorite, newTrackRefId, newTitle, newArtist, newAlbumArtUri, newTrackFilePath, newTrackUpdatedAt, newShuffle, newRepeatMode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetState)) {
            return false;
        }
        WidgetState widgetState = (WidgetState) obj;
        // Nullable fields go through ob.k_2.a, while the booleans and repeatMode are compared with
        // != directly.
        if (this.isPlaying != widgetState.isPlaying || this.isFavorite != widgetState.isFavorite || !ob.k_2.a(this.trackRefId, widgetState.trackRefId) || !ob.k_2.a(this.title, widgetState.title) || !ob.k_2.a(this.artist, widgetState.artist) || !ob.k_2.a(this.albumArtUri, widgetState.albumArtUri) || !ob.k_2.a(this.trackFilePath, widgetState.trackFilePath) || !ob.k_2.a(this.trackUpdatedAt, widgetState.trackUpdatedAt) || this.shuffle != widgetState.shuffle || this.repeatMode != widgetState.repeatMode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash builds up in field order, multiplying by 31 after each step; a null field adds
        // 0 instead of throwing.
        int result = g0_2.a(Boolean.hashCode(this.isPlaying) * 31, 31, this.isFavorite);
        Long trackRefId = this.trackRefId;
        result = (result + (trackRefId == null ? 0 : trackRefId.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String artist = this.artist;
        result = (result + (artist == null ? 0 : artist.hashCode())) * 31;
        Uri albumArtUri = this.albumArtUri;
        result = (result + (albumArtUri == null ? 0 : albumArtUri.hashCode())) * 31;
        String trackFilePath = this.trackFilePath;
        result = (result + (trackFilePath == null ? 0 : trackFilePath.hashCode())) * 31;
        Long trackUpdatedAt = this.trackUpdatedAt;
        result = g0_2.a((result + (trackUpdatedAt != null ? trackUpdatedAt.hashCode() : 0)) * 31, 31, this.shuffle);
        // repeatMode is dereferenced without a null check, so hashing needs a non-null repeat
        // mode. The short constructors always supply All, but the full constructor and copy pass
        // on whatever they are given.
        return this.repeatMode.hashCode() + result;
    }

    public final String toString() {
        boolean isPlaying = this.isPlaying;
        boolean isFavorite = this.isFavorite;
        Long trackRefId = this.trackRefId;
        String title = this.title;
        String artist = this.artist;
        Uri albumArtUri = this.albumArtUri;
        String trackFilePath = this.trackFilePath;
        Long trackUpdatedAt = this.trackUpdatedAt;
        boolean shuffle = this.shuffle;
        MusicPlayerTypes.RepeatMode repeatMode = this.repeatMode;
        StringBuilder sb = new StringBuilder("WidgetState(isPlaying=");
        sb.append(isPlaying);
        sb.append(", isFavorite=");
        sb.append(isFavorite);
        sb.append(", trackRefId=");
        sb.append(trackRefId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", artist=");
        sb.append(artist);
        sb.append(", albumArtUri=");
        sb.append(albumArtUri);
        sb.append(", trackFilePath=");
        sb.append(trackFilePath);
        sb.append(", trackUpdatedAt=");
        sb.append(trackUpdatedAt);
        sb.append(", shuffle=");
        sb.append(shuffle);
        sb.append(", repeatMode=");
        sb.append(repeatMode);
        sb.append(")");
        return sb.toString();
    }

    public WidgetState(boolean isPlaying, boolean isFavorite, Long trackRefId, String title, String artist, Uri albumArtUri, String trackFilePath, Long trackUpdatedAt, boolean shuffle, MusicPlayerTypes.RepeatMode repeatMode) {
        this.isPlaying = isPlaying;
        this.isFavorite = isFavorite;
        this.trackRefId = trackRefId;
        this.title = title;
        this.artist = artist;
        this.albumArtUri = albumArtUri;
        this.trackFilePath = trackFilePath;
        this.trackUpdatedAt = trackUpdatedAt;
        this.shuffle = shuffle;
        this.repeatMode = repeatMode;
    }
}
