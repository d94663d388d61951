/*
 * Holds the nine text fields and the optional artwork of one track's tag, as built by the tag
 * reader from a file. Any field may be null when the tag lacks it. Equality and hashing cover all
 * ten fields, but artwork is compared through TagArtwork, which compares ids only. Two tags read
 * separately from the same file can therefore be unequal when both carry artwork, because each
 * read assigns a new artwork id.
 */
package app.tageditor2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTrackTag {
    public final String title;
    public final String artist;
    public final String album;
    public final String albumArtist;
    public final String genre;
    public final String year;
    public final String track;
    public final String disc;
    public final String lyrics;
    public final TagArtwork artwork;

    /**
     * Gives a tag with every field null.
     */
    public LocalTrackTag() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    public final String getLyrics() {
        return lyrics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalTrackTag)) {
            return false;
        }
        LocalTrackTag that = (LocalTrackTag) other;
        // Intrinsics.areEqual is a null-safe equals: two nulls match, and null never matches a
        // non-null value.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, that.album)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumArtist, that.albumArtist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, that.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, that.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, that.track)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disc, that.disc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lyrics, that.lyrics)) {
            return false;
        }
        // Compares artwork ids, not image bytes, because TagArtwork.equals looks only at the id.
        if (!Intrinsics.areEqual(this.artwork, that.artwork)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int artworkHash;
        String title = this.title;
        // Folds each field into a running total, multiplying by 31 before the next field is added;
        // a null field adds 0. For example, with only title set to hash h, the result is h times
        // 31 to the ninth power, in wrapping int arithmetic. A tag with every field null hashes to
        // 0.
        int afterTitle = (title == null ? 0 : title.hashCode()) * 31;
        String artist = this.artist;
        int afterArtist = (afterTitle + (artist == null ? 0 : artist.hashCode())) * 31;
        String album = this.album;
        int afterAlbum = (afterArtist + (album == null ? 0 : album.hashCode())) * 31;
        String albumArtist = this.albumArtist;
        int afterAlbumArtist = (afterAlbum + (albumArtist == null ? 0 : albumArtist.hashCode())) * 31;
        String genre = this.genre;
        int afterGenre = (afterAlbumArtist + (genre == null ? 0 : genre.hashCode())) * 31;
        String year = this.year;
        int afterYear = (afterGenre + (year == null ? 0 : year.hashCode())) * 31;
        String track = this.track;
        int afterTrack = (afterYear + (track == null ? 0 : track.hashCode())) * 31;
        String disc = this.disc;
        int afterDisc = (afterTrack + (disc == null ? 0 : disc.hashCode())) * 31;
        String lyrics = this.lyrics;
        int afterLyrics = (afterDisc + (lyrics == null ? 0 : lyrics.hashCode())) * 31;
        TagArtwork artwork = this.artwork;
        // Artwork contributes its id-based hash, so it matches the id-only equality above.
        if (artwork != null) {
            artworkHash = artwork.hashCode();
        } else {
            artworkHash = 0;
        }
        return afterLyrics + artworkHash;
    }

    @Override
    public final String toString() {
        // Prints the lyrics in full. Artwork prints through TagArtwork.toString, which shows the
        // byte count and format rather than the bytes.
        return "LocalTrackTag(title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", albumArtist=" + this.albumArtist + ", genre=" + this.genre + ", year=" + this.year + ", track=" + this.track + ", disc=" + this.disc + ", lyrics=" + this.lyrics + ", artwork=" + this.artwork + ")";
    }

    /**
     * Stores each reference as given, with no checks or copies.
     */
    public LocalTrackTag(String title, String artist, String album, String albumArtist, String genre, String year, String track, String disc, String lyrics, TagArtwork artwork) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumArtist = albumArtist;
        this.genre = genre;
        this.year = year;
        this.track = track;
        this.disc = disc;
        this.lyrics = lyrics;
        this.artwork = artwork;
    }
}
