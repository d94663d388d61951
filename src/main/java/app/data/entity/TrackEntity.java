/*
 * Immutable track row for either a local or a YouTube source, with string ids, tag metadata, a
 * duration and two long timestamps. toMediaTrack converts a non-YouTube row into a TrackItem,
 * parsing dataId, artistId and albumId as longs and replacing missing text with empty strings;
 * YouTube rows produce null. equals compares all seventeen fields and hashCode mixes the same
 * seventeen, so a change to any field, timestamps included, gives an unequal entity.
 */
package app.data.entity;

import app.common.HashInt;
import app.common.HashString;
import app.mediadatabase.TrackItem;
import app.text.BuilderText;
import app.util.HashLong;

import app.collections2.k_2;

public final class TrackEntity {

    public final String artist;

    /**
     * Must hold a decimal long for non-YouTube rows, since toMediaTrack parses it with
     * Long.parseLong, which throws NumberFormatException otherwise.
     */
    public final String artistId;

    /**
     * album, albumArtist, genre and filePath may be null; toMediaTrack substitutes "" for each and
     * hashCode counts each as 0.
     */
    public final String album;
    public final String albumArtist;
    public final String title;
    public final int track;
    /**
     * May be null, in which case toMediaTrack uses 0L; a non-null value must parse as a long.
     */
    public final String albumId;
    /**
     * Parsed as a long by toMediaTrack for every non-YouTube row; e.g. "123" becomes 123L, while
     * "abc" throws.
     */
    public final String dataId;
    public final long durationMs;
    /**
     * Kept in equals, hashCode and toString but not passed to TrackItem.
     */
    public final String uri;
    public final String genre;
    public final String filePath;
    /**
     * createdAt and updatedAt are raw longs here, unlike the Clock timestamps of the other
     * entities, and are passed to TrackItem unchanged.
     */
    public final long createdAt;
    public final long updatedAt;

    /**
     * Drives the switch in toMediaTrack; switching on a null enum throws NullPointerException.
     */
    public final TrackSource type;

    public final TrackItem toMediaTrack() {
        TrackItem mediaTrack;
        // Every source other than YouTube takes the default branch and is converted.
        switch (this.type) {
            case YouTube:
                // YouTube entries have no media track.
                mediaTrack = null;
                break;
            default: {
                // Touches the Parcelable creator before the track is built.
                Object creator = TrackItem.CREATOR;
                // Arguments follow TrackItem's constructor order: refId, parsed dataId, title,
                // duration, track, year, artist, parsed artistId, then the album fields, genre,
                // path and both timestamps.
                mediaTrack = new TrackItem(
                        refId,
                        Long.parseLong(dataId),
                        title,
                        durationMs,
                        track,
                        year,
                        artist,
                        Long.parseLong(artistId),
                        album == null ? "" : album,
                        albumId != null ? Long.parseLong(albumId) : 0L,
                        albumArtist == null ? "" : albumArtist,
                        genre == null ? "" : genre,
                        filePath == null ? "" : filePath,
                        createdAt,
                        updatedAt);
                break;
            }
        }
        return mediaTrack;
    }

    /**
     * Passed to TrackItem as is, unlike the string ids, which are parsed.
     */
    public final long refId;

    public final int year;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackEntity)) {
            return false;
        }
        TrackEntity o = (TrackEntity) obj;
        if (this.refId != o.refId) {
            return false;
        }
        if (this.type != o.type) {
            return false;
        }
        if (!k_2.a(this.dataId, o.dataId)) {
            return false;
        }
        if (!k_2.a(this.uri, o.uri)) {
            return false;
        }
        if (!k_2.a(this.title, o.title)) {
            return false;
        }
        if (this.durationMs != o.durationMs) {
            return false;
        }
        if (this.track != o.track) {
            return false;
        }
        if (this.year != o.year) {
            return false;
        }
        if (!k_2.a(this.artist, o.artist)) {
            return false;
        }
        if (!k_2.a(this.artistId, o.artistId)) {
            return false;
        }
        if (!k_2.a(this.album, o.album)) {
            return false;
        }
        if (!k_2.a(this.albumId, o.albumId)) {
            return false;
        }
        if (!k_2.a(this.albumArtist, o.albumArtist)) {
            return false;
        }
        if (!k_2.a(this.genre, o.genre)) {
            return false;
        }
        if (!k_2.a(this.filePath, o.filePath)) {
            return false;
        }
        if (this.createdAt != o.createdAt) {
            return false;
        }
        return this.updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        int i = HashString.combine(
                HashString.combine(
                        HashString.combine(
                                (this.type.hashCode()
                                                + Long.hashCode(this.refId) * 31)
                                        * 31,
                                31,
                                this.dataId),
                        31,
                        this.uri),
                31,
                this.title);
        int i2 = HashLong.combine(i, 31, this.durationMs);
        int i3 = HashInt.combine(this.track, i2, 31);
        int i4 = HashInt.combine(this.year, i3, 31);
        int i5 = HashString.combine(
                HashString.combine(i4, 31, this.artist),
                31,
                this.artistId);
        // Each of the five nullable strings adds its hash, or 0 when null, and the total is then
        // multiplied by 31; e.g. with album null and a running value r, the next value is r times
        // 31.
        int i6 = i5;
        String value = this.album;
        i6 =
                (i6 + (value == null ? 0 : value.hashCode()))
                        * 31;
        value = this.albumId;
        i6 =
                (i6 + (value == null ? 0 : value.hashCode()))
                        * 31;
        value = this.albumArtist;
        i6 =
                (i6 + (value == null ? 0 : value.hashCode()))
                        * 31;
        value = this.genre;
        i6 =
                (i6 + (value == null ? 0 : value.hashCode()))
                        * 31;
        value = this.filePath;
        return Long.hashCode(this.updatedAt)
                + HashLong.combine(
                        (i6 + (value != null ? value.hashCode() : 0))
                                * 31,
                        31,
                        this.createdAt);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TrackEntity(refId=").append(this.refId)
                .append(", type=").append(this.type)
                .append(", dataId=").append(this.dataId)
                .append(", uri=").append(this.uri)
                .append(", title=").append(this.title)
                .append(", durationMs=").append(this.durationMs)
                .append(", track=").append(this.track)
                .append(", year=").append(this.year)
                .append(", artist=").append(this.artist)
                .append(", artistId=").append(this.artistId)
                .append(", album=").append(this.album)
                .append(", albumId=").append(this.albumId)
                .append(", albumArtist=").append(this.albumArtist)
                .append(", genre=").append(this.genre)
                .append(", filePath=").append(this.filePath)
                .append(", createdAt=").append(this.createdAt)
                .append(", updatedAt=");
        return BuilderText.appendAndBuild(this.updatedAt, ")", builder);
    }

    /**
     * Parameter order differs from field declaration order, and many adjacent parameters are
     * Strings or longs, so swapped arguments compile silently.
     */
    public TrackEntity(
            long refId,
            TrackSource type,
            String dataId,
            String uri,
            String title,
            long durationMs,
            int track,
            int year,
            String artist,
            String artistId,
            String album,
            String albumId,
            String albumArtist,
            String genre,
            String filePath,
            long createdAt,
            long updatedAt) {
        k_2.e(type, "type");
        k_2.e(dataId, "dataId");
        k_2.e(uri, "uri");
        k_2.e(title, "title");
        k_2.e(artist, "artist");
        k_2.e(artistId, "artistId");
        this.refId = refId;
        this.type = type;
        this.dataId = dataId;
        this.uri = uri;
        this.title = title;
        this.durationMs = durationMs;
        this.track = track;
        this.year = year;
        this.artist = artist;
        this.artistId = artistId;
        this.album = album;
        this.albumId = albumId;
        this.albumArtist = albumArtist;
        this.genre = genre;
        this.filePath = filePath;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
