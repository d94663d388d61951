/*
 * Value type for one entry of a playlist: its own id, the owning playlist id, a position, the
 * track, an optional total play count and a creation Instant. The five-argument constructor
 * delegates with a null play count. equals, hashCode and toString cover all six fields, so two
 * entries for the same track at different positions are not equal.
 */
package app.playlist;

import app.common.IntHashing;
import app.common.StringHashing;
import app.mediadatabase.Track;
import app.collections2.Intrinsics;

public final class PlaylistItem {

    public final long id;

    public final String playlistId;

    public final int order;

    public final Track track;

    public final Integer totalPlayCount;

    public final org.threeten.bp.Instant createdAt;

    public PlaylistItem(long id, String playlistId, int order, Track track, org.threeten.bp.Instant createdAt) {
        // Entries built this way carry no play count, which equals treats as different from any
        // non-null count, 0 included.
        this(id, playlistId, order, track, null, createdAt);
    }

    public PlaylistItem(long id, String playlistId, int order, Track track, Integer totalPlayCount, org.threeten.bp.Instant createdAt) {
        // playlistId, track and createdAt must be non-null; id, order and the play count are not
        // checked, so negative values pass.
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.playlistId = playlistId;
        this.order = order;
        this.track = track;
        this.totalPlayCount = totalPlayCount;
        this.createdAt = createdAt;
    }

    public final org.threeten.bp.Instant getCreatedAt() {
        return this.createdAt;
    }

    public final long getId() {
        return this.id;
    }

    public final Track getTrack() {
        return this.track;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItem)) {
            return false;
        }
        PlaylistItem playlistItem = (PlaylistItem) obj;
        if (this.id != playlistItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistId, playlistItem.playlistId)) {
            return false;
        }
        if (this.order != playlistItem.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, playlistItem.track)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPlayCount, playlistItem.totalPlayCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, playlistItem.createdAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int afterTrack = (this.track.hashCode() + IntHashing.combine(this.order, StringHashing.combine(Long.hashCode(this.id) * 31, 31, this.playlistId), 31)) * 31;
        Integer playCount = this.totalPlayCount;
        // A null play count adds 0 here, matching equals, where two null counts compare equal.
        return this.createdAt.hashCode() + ((afterTrack + (playCount == null ? 0 : playCount.hashCode())) * 31);
    }

    public final String toString() {
        return "PlaylistItem(id=" + this.id + ", playlistId=" + this.playlistId + ", order=" + this.order + ", track=" + this.track + ", totalPlayCount=" + this.totalPlayCount + ", createdAt=" + this.createdAt + ")";
    }
}
