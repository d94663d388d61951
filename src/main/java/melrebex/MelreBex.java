/*
 * Backup payload holding the playlists and a creation timestamp, with Gson field names fixed as
 * playlists and createdAt; value equality covers both fields.
 */
package melrebex;

import java.util.ArrayList;
import java.util.List;

public final class MelreBex {

    @com.google.gson.annotations.SerializedName("playlists")
    private final List<SerializablePlaylist> playlists;
    @com.google.gson.annotations.SerializedName("createdAt")
    private final long createdAt;

    /**
     * The given list is kept as is, so later changes to it show through getPlaylists.
     */
    public MelreBex(long createdAt, ArrayList playlists) {
        this.playlists = playlists;
        this.createdAt = createdAt;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final List<SerializablePlaylist> getPlaylists() {
        return this.playlists;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MelreBex)) {
            return false;
        }
        final MelreBex backup = (MelreBex) other;
        final List otherPlaylists = backup.playlists;
        if (!ob.k_2.a(this.playlists, otherPlaylists)) {
            return false;
        }
        final long otherCreatedAt = backup.createdAt;
        // Timestamps compare exactly, so two backups of identical playlists made at different
        // times are unequal.
        return this.createdAt == otherCreatedAt;
    }

    @Override
    public final int hashCode() {
        int result = this.playlists.hashCode();
        // 31 * playlists hash + createdAt hash, covering the same fields that equals compares.
        return Long.hashCode(this.createdAt) + (result * 31);
    }

    @Override
    public final String toString() {
        List playlists = this.playlists;
        long createdAt = this.createdAt;
        return "MelreBex(playlists=" + playlists + ", createdAt=" + createdAt + ")";
    }
}
