/*
 * Immutable play-history row linking a referenced track to a last-played Clock and a creation
 * Clock, plus a row id. Both Clock values take part in equals and hashCode, so a row whose
 * lastPlayedAt changes is no longer equal to its earlier state.
 */
package app.data.entity;

import app.time.Clock;
import app.util.HashLong;

import app.collections2.k_2;

public final class TrackHistoryEntity {
    public final Clock createdAt;

    public final long id;
    public final Clock lastPlayedAt;
    public final long trackRefId;

    /**
     * Parameter order is id, trackRefId, lastPlayedAt, createdAt; both Clocks share a type, so
     * swapping them compiles silently.
     */
    public TrackHistoryEntity(
            long id,
            long trackRefId,
            Clock lastPlayedAt,
            Clock createdAt) {
        k_2.e(lastPlayedAt, "lastPlayedAt");
        k_2.e(createdAt, "createdAt");
        this.id = id;
        this.trackRefId = trackRefId;
        this.lastPlayedAt = lastPlayedAt;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackHistoryEntity)) {
            return false;
        }
        TrackHistoryEntity o = (TrackHistoryEntity) obj;
        if (this.id != o.id) {
            return false;
        }
        if (this.trackRefId != o.trackRefId) {
            return false;
        }
        if (!k_2.a(this.lastPlayedAt, o.lastPlayedAt)) {
            return false;
        }
        if (!k_2.a(this.createdAt, o.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id and trackRefId with multiplier 31, adds lastPlayedAt's hash and multiplies by
        // 31 again, then adds createdAt's hash, so lastPlayedAt carries weight 31 and createdAt
        // weight 1.
        return this.createdAt.hashCode()
                + ((this.lastPlayedAt.hashCode()
                                + HashLong.combine(
                                        Long.hashCode(this.id) * 31,
                                        31,
                                        this.trackRefId))
                        * 31);
    }

    @Override
    public final String toString() {
        return "TrackHistoryEntity(id=" + this.id + ", trackRefId=" + this.trackRefId
                + ", lastPlayedAt=" + this.lastPlayedAt + ", createdAt=" + this.createdAt + ')';
    }
}
