/*
 * Describes one playlist entry for the JSON backup: its ID, position, track title and artist, a
 * primary and a fallback file path, and a creation time. It is an immutable value whose equals,
 * hashCode and toString all cover these seven fields; only the two paths have getters here.
 */
package melrebex;

import hashing.IntHash;
import hashing.StringHash;
import app.collections2.Intrinsics;
import appenders.StringAppender;
import serialization.JsonName;

public final class SerializablePlaylistItem {
    @JsonName("id")
    private final long itemId;

   /**
    * Position of the entry within its playlist.
    */
   @JsonName("order")
    private final int order;

    @JsonName("trackTitle")
    private final String trackTitle;

    @JsonName("trackArtist")
    private final String trackArtist;

    @JsonName("filePath")
    private final String filePath;

    @JsonName("fallbackPath")
    private final String fallbackPath;

    /**
     * Stored as a long, like the ID.
     */
    @JsonName("createdAt")
    private final long createdAt;

    public SerializablePlaylistItem(
            long itemId,
            int order,
            String trackTitle,
            String trackArtist,
            String filePath,
            String fallbackPath,
            long createdAt) {
        // All four strings must be non-null; the numeric fields take any value.
        Intrinsics.checkNotNullParameter(trackTitle, "trackTitle");
        Intrinsics.checkNotNullParameter(trackArtist, "trackArtist");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fallbackPath, "fallbackPath");
        this.itemId = itemId;
        this.order = order;
        this.trackTitle = trackTitle;
        this.trackArtist = trackArtist;
        this.filePath = filePath;
        this.fallbackPath = fallbackPath;
        this.createdAt = createdAt;
    }

    /**
     * The second path to try for the track; its role in restore is decided by the caller.
     */
    public final String getFallbackPath() {
        return this.fallbackPath;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SerializablePlaylistItem))
            return false;
        SerializablePlaylistItem serializablePlaylistItem = (SerializablePlaylistItem) obj;
        // All seven fields must match, checked from ID through creation time; the first difference
        // returns false.
        return (this.itemId != serializablePlaylistItem.itemId)
                ? false : (this.order != serializablePlaylistItem.order)
                ? false : (!Intrinsics.areEqual(this.trackTitle, serializablePlaylistItem.trackTitle))
                ? false : (!Intrinsics.areEqual(this.trackArtist, serializablePlaylistItem.trackArtist))
                ? false : (!Intrinsics.areEqual(this.filePath, serializablePlaylistItem.filePath))
                ? false : (!Intrinsics.areEqual(this.fallbackPath, serializablePlaylistItem.fallbackPath))
                ? false : (!(this.createdAt != serializablePlaylistItem.createdAt))
                ? true : false;
    }

    @Override
    public final int hashCode() {
        // Folds ID, order, title, artist and both paths in turn, then adds the creation time's
        // hash, covering every field equals compares.
        return Long.hashCode(this.createdAt)
                + StringHash.combine(
                        StringHash.combine(
                                StringHash.combine(
                                        StringHash.combine(IntHash.combine(this.order, Long.hashCode(this.itemId) * 31, 31), 31, this.trackTitle),
                                        31,
                                        this.trackArtist),
                                31,
                                this.filePath),
                        31,
                        this.fallbackPath);
    }

    @Override
    public final String toString() {
        long itemId = this.itemId;
        int order = this.order;
        String trackTitle = this.trackTitle;
        String trackArtist = this.trackArtist;
        String filePath = this.filePath;
        String fallbackPath = this.fallbackPath;
        long createdAt = this.createdAt;

        StringBuilder sb = new StringBuilder("SerializablePlaylistItem(id=");
        sb.append(itemId);
        sb.append(", order=");
        sb.append(order);
        // Appends the title, artist and path pairs in the same layout as the leading ID and order
        // fields.
        StringAppender.appendPairs(sb, ", trackTitle=", trackTitle, ", trackArtist=", trackArtist);
        StringAppender.appendPairs(sb, ", filePath=", filePath, ", fallbackPath=", fallbackPath);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(")");
        return sb.toString();
    }

}
