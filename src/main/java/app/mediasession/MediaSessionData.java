/*
 * Immutable value passed from a data provider to its listeners: the current track, a session
 * play-state code, and the position, speed and time of the last position update. Equality covers
 * all five fields, with a null-safe track comparison, so MusicPlayerDataProvider can drop updates
 * that change nothing.
 */
package app.mediasession;

import app.mediadatabase.Track;

import app.util.FloatHashing;
import app.util.Hashing;
import app.util.IntHashing;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSessionData {
    /**
     * May be null; hashCode uses 0 for a null track.
     */
    public final Track track;

    public final long positionMs;

    public final float speed;

    public final long positionUpdateTime;

    /**
     * Code produced by MusicPlayerDataProvider.toMediaSessionData, for example 3 when the playback
     * status ordinal is 2.
     */
    public final int playState;

    public MediaSessionData(
            Track track, int playState, long positionMs, float speed, long positionUpdateTime) {
        this.track = track;
        this.playState = playState;
        this.positionMs = positionMs;
        this.speed = speed;
        this.positionUpdateTime = positionUpdateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSessionData)) {
            return false;
        }
        MediaSessionData mediaSessionData = (MediaSessionData) obj;
        return Intrinsics.areEqual(this.track, mediaSessionData.track)
                && this.playState == mediaSessionData.playState
                && this.positionMs == mediaSessionData.positionMs
                && Float.compare(this.speed, mediaSessionData.speed) == 0
                && this.positionUpdateTime == mediaSessionData.positionUpdateTime;
    }

    @Override
    public final int hashCode() {
        Track track = this.track;
        return Long.hashCode(this.positionUpdateTime)
                + FloatHashing.combine(
                this.speed,
                Hashing.combine(
                        IntHashing.combine(
                                this.playState, (track == null ? 0 : track.hashCode()) * 31, 31),
                        31, this.positionMs),
                31);
    }

    @Override
    public final String toString() {
        return "MediaSessionData(track="
                + this.track
                + ", playState="
                + this.playState
                + ", positionMs="
                + this.positionMs
                + ", speed="
                + this.speed
                + ", positionUpdateTime="
                + this.positionUpdateTime
                + ")";
    }
}
