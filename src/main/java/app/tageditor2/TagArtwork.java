/*
 * Holds artwork image bytes with their format and a numeric id. Identity is the id alone, so
 * equals and hashCode ignore the bytes and the format.
 */
package app.tageditor2;

/**
 * Artwork type contained in [LocalTrackTag].
 */
public final class TagArtwork {
    // Source of ids for newly read artworks.
    public static long nextId;

    /**
     * The tag reader takes this id from nextId while holding the TagArtwork class lock.
     */
    public final long id;

    public final byte[] data;

    public final ImageFormat format;

    public TagArtwork(long id, byte[] data, ImageFormat format) {
        this.id = id;
        this.data = data;
        this.format = format;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TagArtwork) && ((TagArtwork) obj).id == this.id;
    }

    @Override
    public final int hashCode() {
        // Adds a constant offset to the id's hash, so equal ids always hash equally.
        return Long.hashCode(this.id) + 1496853274;
    }

    @Override
    public final String toString() {
        // Shows the byte count, not the image contents.
        return "[TagArtwork size: " + this.data.length + " / imageFormat: " + this.format + "]";
    }
}
