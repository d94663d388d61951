/*
 * Immutable record of a referenced track, holding a row id and a creation Clock. The only
 * constructor takes just the track id, so every new instance starts with id 0 and the Clock read
 * at construction.
 */
package app.data.entity;

import app.time.Clock;
import app.util.HashLong;

import app.collections2.k_2;

public final class RecentlyAddedPlaylistRemovedItemEntity {
    public final Clock createdAt;

    public final long id;
    public final long trackRefId;

    /**
     * Reads Clock.now() once and stores that value, so the time is fixed when the object is built.
     */
    public RecentlyAddedPlaylistRemovedItemEntity(long trackRefId) {
        Clock now = Clock.now();
        k_2.e(now, "createdAt");
        this.id = 0L;
        this.trackRefId = trackRefId;
        this.createdAt = now;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentlyAddedPlaylistRemovedItemEntity)) {
            return false;
        }
        RecentlyAddedPlaylistRemovedItemEntity o =
                (RecentlyAddedPlaylistRemovedItemEntity) obj;
        if (this.id != o.id) {
            return false;
        }
        if (this.trackRefId != o.trackRefId) {
            return false;
        }
        if (!k_2.a(this.createdAt, o.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id and trackRefId with multiplier 31 and adds the createdAt hash.
        return this.createdAt.hashCode()
                + HashLong.combine(
                        Long.hashCode(this.id) * 31,
                        31,
                        this.trackRefId);
    }

    @Override
    public final String toString() {
        return "RecentlyAddedPlaylistRemovedItemEntity(id=" + this.id + ", trackRefId="
                + this.trackRefId + ", createdAt=" + this.createdAt + ')';
    }
}
