/*
 * Immutable entry placing one referenced track at an int position inside a playlist, with a row id
 * and a creation Clock. The short constructor fills id with 0 and createdAt with Clock.now(), and
 * equals and hashCode cover all five fields.
 */
package app.data.entity;

import app.common.HashInt;
import app.time.Clock;
import app.util.HashLong;

import app.collections2.k_2;

public final class PlaylistItemEntity {
    public final Clock createdAt;
    public final long id;
    public final int order;
    public final long playlistId;
    public final long trackRefId;

    /**
     * Takes playlistId, trackRefId, order, but forwards them in the full constructor's order
     * playlistId, order, trackRefId. Each instance gets its own Clock.now() value, so two built
     * from the same arguments are equal only if those Clock values compare equal through k_2.a.
     */
    public PlaylistItemEntity(long playlistId, long trackRefId, int order) {
        this(0L, playlistId, order, trackRefId, Clock.now());
    }

    public PlaylistItemEntity(
            long id,
            long playlistId,
            int order,
            long trackRefId,
            Clock createdAt) {
        k_2.e(createdAt, "createdAt");
        this.id = id;
        this.playlistId = playlistId;
        this.order = order;
        this.trackRefId = trackRefId;
        this.createdAt = createdAt;
    }

    public final Clock getCreatedAt() {
        return this.createdAt;
    }

    public final long getId() {
        return this.id;
    }

    public final int getOrder() {
        return this.order;
    }

    public final long getPlaylistId() {
        return this.playlistId;
    }

    public final long getTrackRefId() {
        return this.trackRefId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItemEntity)) {
            return false;
        }
        PlaylistItemEntity o = (PlaylistItemEntity) obj;
        if (this.id != o.id) {
            return false;
        }
        if (this.playlistId != o.playlistId) {
            return false;
        }
        if (this.order != o.order) {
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
        // Folds id, playlistId, order and trackRefId in that order with multiplier 31, then adds
        // the createdAt hash.
        int i = HashLong.combine(Long.hashCode(this.id) * 31, 31, this.playlistId);
        int i3 = HashInt.combine(this.order, i, 31);
        return this.createdAt.hashCode()
                + HashLong.combine(i3, 31, this.trackRefId);
    }

    @Override
    public final String toString() {
        return "PlaylistItemEntity(id=" + this.id + ", playlistId=" + this.playlistId + ", order="
                + this.order + ", trackRefId=" + this.trackRefId + ", createdAt=" + this.createdAt
                + ")";
    }
}
