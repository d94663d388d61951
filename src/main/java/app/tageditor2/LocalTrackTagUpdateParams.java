/*
 * Describes a tag update field by field: each of the ten slots holds either a FieldValue or null.
 * The mask constructor builds the text-field part, nulling any slot whose bit is set, and always
 * leaves artwork null. withArtwork then returns a copy with the artwork slot filled. Equality
 * relies on the FieldValue types: FieldSet compares by wrapped value, while FieldUnset compares by
 * identity, so two params are equal only if they refer to the same FieldUnset instance.
 */
package app.tageditor2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTrackTagUpdateParams {
    public final FieldValue<String> album;
    public final FieldValue<String> albumArtist;
    public final FieldValue<String> artist;
    public final FieldValue<TagArtwork> artwork;
    public final FieldValue<String> disc;
    public final FieldValue<String> genre;
    public final FieldValue<String> lyrics;
    public final FieldValue<String> title;
    public final FieldValue<String> track;
    public final FieldValue<String> year;

    /**
     * Mask 1023 has the low ten bits set, so every text slot is nulled; artwork is null anyway,
     * giving params with all ten slots null.
     */
    public LocalTrackTagUpdateParams() {
        this(null, null, null, null, null, null, null, null, null, 1023);
    }

    /**
     * Stores each slot as given. The parameter order (title, artist, album, ...) differs from the
     * alphabetical field declarations, so pass arguments by this order.
     */
    public LocalTrackTagUpdateParams(FieldValue<String> title, FieldValue<String> artist, FieldValue<String> album, FieldValue<String> albumArtist, FieldValue<String> genre, FieldValue<String> year, FieldValue<String> track, FieldValue<String> disc, FieldValue<String> lyrics, FieldValue<TagArtwork> artwork) {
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

    // Each set bit of the mask leaves the matching field null; the artwork is always null.
    public LocalTrackTagUpdateParams(FieldValue title, FieldValue artist, FieldValue album, FieldValue albumArtist, FieldValue genre, FieldValue year, FieldValue track, FieldValue disc, FieldValue lyrics, int mask) {
        // Bits map in order: 1 is title, 2 artist, 4 album, 8 albumArtist, 16 genre, 32 year, 64
        // track, 128 disc and 256 lyrics. For example, mask 6 with all arguments non-null keeps
        // title and nulls artist and album. Bit 512 has no effect because artwork is always null
        // here.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : artist, (mask & 4) != 0 ? null : album, (mask & 8) != 0 ? null : albumArtist, (mask & 16) != 0 ? null : genre, (mask & 32) != 0 ? null : year, (mask & 64) != 0 ? null : track, (mask & 128) != 0 ? null : disc, (mask & 256) != 0 ? null : lyrics, null);
    }

    /**
     * Copies the nine text slots into a new instance with the given artwork, leaving the source
     * unchanged. Passing null gives a copy whose artwork slot is null.
     */
    public static LocalTrackTagUpdateParams withArtwork(LocalTrackTagUpdateParams localTrackTagUpdateParams, FieldValue fieldValue) {
        return new LocalTrackTagUpdateParams(localTrackTagUpdateParams.title, localTrackTagUpdateParams.artist, localTrackTagUpdateParams.album, localTrackTagUpdateParams.albumArtist, localTrackTagUpdateParams.genre, localTrackTagUpdateParams.year, localTrackTagUpdateParams.track, localTrackTagUpdateParams.disc, localTrackTagUpdateParams.lyrics, fieldValue);
    }

    public final FieldValue<TagArtwork> getArtwork() {
        return this.artwork;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalTrackTagUpdateParams)) {
            return false;
        }
        LocalTrackTagUpdateParams localTrackTagUpdateParams = (LocalTrackTagUpdateParams) obj;
        // A slot is equal when both are null, or when the FieldValue equals says so. That is value
        // equality for FieldSet and identity for FieldUnset.
        if (!Intrinsics.areEqual(this.title, localTrackTagUpdateParams.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, localTrackTagUpdateParams.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, localTrackTagUpdateParams.album)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumArtist, localTrackTagUpdateParams.albumArtist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, localTrackTagUpdateParams.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, localTrackTagUpdateParams.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, localTrackTagUpdateParams.track)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disc, localTrackTagUpdateParams.disc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lyrics, localTrackTagUpdateParams.lyrics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artwork, localTrackTagUpdateParams.artwork)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 fold as LocalTrackTag, with null slots adding 0, so equal
        // params hash equally.
        return ((((((((((this.title == null ? 0 : this.title.hashCode()) * 31
                + (this.artist == null ? 0 : this.artist.hashCode())) * 31
                + (this.album == null ? 0 : this.album.hashCode())) * 31
                + (this.albumArtist == null ? 0 : this.albumArtist.hashCode())) * 31
                + (this.genre == null ? 0 : this.genre.hashCode())) * 31
                + (this.year == null ? 0 : this.year.hashCode())) * 31
                + (this.track == null ? 0 : this.track.hashCode())) * 31
                + (this.disc == null ? 0 : this.disc.hashCode())) * 31
                + (this.lyrics == null ? 0 : this.lyrics.hashCode())) * 31)
                + (this.artwork == null ? 0 : this.artwork.hashCode());
    }

    @Override
    public final String toString() {
        return "LocalTrackTagUpdateParams(title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", albumArtist=" + this.albumArtist + ", genre=" + this.genre + ", year=" + this.year + ", track=" + this.track + ", disc=" + this.disc + ", lyrics=" + this.lyrics + ", artwork=" + this.artwork + ")";
    }
}
