/*
 * Pairs a queue row with a possibly absent track and converts the pair into a QueueEntry. Equality
 * and hashing tolerate a null track, but hashCode dereferences queueItem, so a null queue row
 * fails there.
 */
package app.data.entity;

import app.mediadatabase.TrackItem;
import app.queue.QueueEntry;

import app.collections2.k_2;

public final class PlayingQueueItemWithTrackEntity {
    public final TrackEntity track;

    public final PlayingQueueItemEntity queueItem;

    /**
     * Yields null when the track is missing or when the track produces no media track, as a
     * YouTube-sourced track does; otherwise the entry is keyed by the queue row's itemId, not by
     * trackRefId.
     */
    public final QueueEntry toMediaItem() {
        TrackEntity trackEntity = this.track;
        if (trackEntity != null) {
            TrackItem trackItem = trackEntity.toMediaTrack();
            if (trackItem != null) {
                return new QueueEntry(this.queueItem.itemId, trackItem);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingQueueItemWithTrackEntity)) {
            return false;
        }
        PlayingQueueItemWithTrackEntity o = (PlayingQueueItemWithTrackEntity) obj;
        return k_2.a(this.queueItem, o.queueItem)
                && k_2.a(this.track, o.track);
    }

    @Override
    public final int hashCode() {
        TrackEntity t = this.track;
        // A null track contributes 0, so a pair with no track hashes to queueItem's hash times 31.
        return this.queueItem.hashCode() * 31 + (t == null ? 0 : t.hashCode());
    }

    public PlayingQueueItemWithTrackEntity(
            PlayingQueueItemEntity queueItem,
            TrackEntity track) {
        this.queueItem = queueItem;
        this.track = track;
    }

    @Override
    public final String toString() {
        return "PlayingQueueItemWithTrackEntity(queueItem=" + this.queueItem + ", track="
                + this.track + ")";
    }
}
