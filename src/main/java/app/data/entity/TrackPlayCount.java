/*
 * Holds one track_play_count row as an immutable value. The constructor stores the five fields,
 * and equals, hashCode and toString each use all five, so two rows are equal only when their id,
 * track, count and both times match.
 */
package app.data.entity;

import app.time.Clock;

/**
 * A row of track_play_count: how many times a track (trackRefId) has been played, when it was
 * last played and when the row was created.
 */
public final class TrackPlayCount {
    public final long id;
    public final long trackRefId;
    public final int totalPlayCount;
    public final Clock lastPlayedAt;
    public final Clock createdAt;

    public TrackPlayCount(long id, long trackRefId, int totalPlayCount, Clock lastPlayedAt, Clock createdAt) {
        this.id = id;
        this.trackRefId = trackRefId;
        this.totalPlayCount = totalPlayCount;
        this.lastPlayedAt = lastPlayedAt;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackPlayCount)) {
            return false;
        }
        TrackPlayCount o = (TrackPlayCount) obj;
        // Objects.equals lets lastPlayedAt or createdAt be null on both sides and still match;
        // non-null times are compared with Clock.equals.
        return id == o.id && trackRefId == o.trackRefId && totalPlayCount == o.totalPlayCount
                && java.util.Objects.equals(lastPlayedAt, o.lastPlayedAt)
                && java.util.Objects.equals(createdAt, o.createdAt);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the five values in this order, consistent with equals; a null time
        // contributes 0 to the hash.
        return java.util.Objects.hash(id, trackRefId, totalPlayCount, lastPlayedAt, createdAt);
    }

    @Override
    public String toString() {
        return "TrackPlayCount(id=" + id + ", trackRefId=" + trackRefId + ", totalPlayCount="
                + totalPlayCount + ", lastPlayedAt=" + lastPlayedAt + ", createdAt=" + createdAt + ")";
    }
}
