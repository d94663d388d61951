package app.crossfade;

import app.booleans.BooleanHashCombiner;
import app.floats.FloatHashCombiner;
import app.hashing.LongHashCombiner;
import app.ints.IntHashCombiner;
import app.modules.ErrorKind;
import app.modules.PlayerState;
import app.ui.misc.NextItemState;
import com.dranovel.nomadmusix.musicplayer.PlaybackState;
import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable snapshot. Updates build a new instance, mostly via copyWith, and callers dispatch
 * only when equals reports a difference.
 */
public final class CrossfadePlaybackState implements PlaybackState {
    public final ErrorKind error;

    public final NextItemState nextQueueItemState;

    public final long durationMillis;

    public final float speed;

    public final long positionMillis;

    public final long positionUpdateTime;

    public final boolean playWhenReady;

    public final int playbackSuppressionReason;

    public final int playerState;

    /**
     * Mask 511 sets bits 64 and 256, giving playWhenReady false and playerState 1. The rest is
     * duration -1, speed 1.0, position 0 and no next item.
     */
    public CrossfadePlaybackState() {
        this(false, 0, 511);
    }

    public CrossfadePlaybackState(ErrorKind error, long durationMillis, float speed, long positionMillis, long positionUpdateTime, NextItemState nextQueueItemState, boolean playWhenReady, int playbackSuppressionReason, int playerState) {
        Intrinsics.checkNotNullParameter(nextQueueItemState, "nextQueueItemState");
        this.error = error;
        this.durationMillis = durationMillis;
        this.speed = speed;
        this.positionMillis = positionMillis;
        this.positionUpdateTime = positionUpdateTime;
        this.nextQueueItemState = nextQueueItemState;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playerState = playerState;
    }

    /**
     * Only bits 64 and 256 of mask are read here. All other fields always get their defaults.
     */
    public CrossfadePlaybackState(boolean playWhenReady, int playerState, int mask) {
        this(null, -1L, 1.0F, 0L, 0L, NextItemState.NoItem.INSTANCE, (mask & 64) != 0 ? false : playWhenReady, 0, (mask & 256) != 0 ? 1 : playerState);
    }

    @Override
    public final long durationMillis() {
        return this.durationMillis;
    }

    @Override
    public final long positionMillis() {
        return this.positionMillis;
    }

    @Override
    public final long positionUpdateTime() {
        return this.positionUpdateTime;
    }

    /**
     * Delegates to the shared helper so every PlaybackState implementation agrees.
     */
    @Override
    public final boolean isPlaying() {
        return PlaybackState.PlaybackStateHelper.isPlaying(this);
    }

    @Override
    public final long estimatePosition(long now) {
        return PlaybackState.PlaybackStateHelper.estimatePosition(this, now);
    }

    @Override
    public final float speed() {
        return this.speed;
    }

    @Override
    public final ErrorKind error() {
        return this.error;
    }

    @Override
    public final PlayerState playbackState() {
        PlayerState playerState;
        // An error overrides whatever playerState holds.
        if (this.error != null) {
            playerState = PlayerState.Error;
        } else {
            switch(this.playerState) {
                case 1:
                    playerState = PlayerState.ReadyOrPaused;
                    break;
                case 2:
                    if (this.playWhenReady) {
                        playerState = PlayerState.Buffering;
                    } else {
                        playerState = PlayerState.ReadyOrPaused;
                    }
                    break;
                case 3:
                    // Playing needs playWhenReady and a zero suppression reason. A nonzero reason
                    // reports Buffering.
                    if (this.playWhenReady) {
                        playerState = this.playbackSuppressionReason == 0 ? PlayerState.Playing : PlayerState.Buffering;
                    } else {
                        playerState = PlayerState.ReadyOrPaused;
                    }
                    break;
                case 4:
                    // State 4 counts as Ended only when the next queue item state says so.
                    // Otherwise it reads as Buffering.
                    playerState = this.nextQueueItemState.isEnded() ? PlayerState.Ended : PlayerState.Buffering;
                    break;
                // Any playerState outside 1 to 4 maps to Error.
                default:
                    playerState = PlayerState.Error;
            }
        }

        return playerState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CrossfadePlaybackState)) {
            return false;
        } else {
            CrossfadePlaybackState that = (CrossfadePlaybackState)other;
            // error is compared by reference and the other fields by value. Speed goes through
            // Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
            if (this.error != that.error) {
                return false;
            } else if (this.durationMillis != that.durationMillis) {
                return false;
            } else if (Float.compare(this.speed, that.speed) != 0) {
                return false;
            } else if (this.positionMillis != that.positionMillis) {
                return false;
            } else if (this.positionUpdateTime != that.positionUpdateTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextQueueItemState, that.nextQueueItemState)) {
                return false;
            } else if (this.playWhenReady != that.playWhenReady) {
                return false;
            } else if (this.playbackSuppressionReason != that.playbackSuppressionReason) {
                return false;
            } else {
                return this.playerState == that.playerState;
            }
        }
    }

    @Override
    public final int hashCode() {
        ErrorKind error = this.error;
        // Uses the same fields as equals with multiplier 31, so equal states always hash equally.
        int result = LongHashCombiner.combine((error == null ? 0 : error.hashCode()) * 31, 31, this.durationMillis);
        int result_ = LongHashCombiner.combine(LongHashCombiner.combine(FloatHashCombiner.combine(this.speed, result, 31), 31, this.positionMillis), 31, this.positionUpdateTime);
        int withPlayWhenReady = BooleanHashCombiner.combine((this.nextQueueItemState.hashCode() + result_) * 31, 31, this.playWhenReady);
        int withSuppressionReason = IntHashCombiner.combine(this.playbackSuppressionReason, withPlayWhenReady, 31);
        return Integer.hashCode(this.playerState) + withSuppressionReason;
    }

    @Override
    public final String toString() {
        return "CrossfadeLocalDevicePlaybackState(error=" + this.error + ", durationMillis=" + this.durationMillis + ", speed=" + this.speed + ", positionMillis=" + this.positionMillis + ", positionUpdateTime=" + this.positionUpdateTime + ", nextQueueItemState=" + this.nextQueueItemState + ", playWhenReady=" + this.playWhenReady + ", playbackSuppressionReason=" + this.playbackSuppressionReason + ", playerState=" + this.playerState + ")";
    }

    // Each set bit of mask keeps the corresponding value of state instead of the given argument
    public static CrossfadePlaybackState copyWith(CrossfadePlaybackState state, ErrorKind error, long durationMillis, float speed, long positionMillis, long positionUpdateTime, NextItemState nextQueueItemState, boolean playWhenReady, int playbackSuppressionReason, int playerState, int mask) {
        // Bits are 1 error, 2 duration, 4 speed, 8 position, 16 update time, 32 next item, 64
        // playWhenReady, 128 suppression reason and 256 player state. So 511 keeps everything.
        ErrorKind newError = (mask & 1) != 0 ? state.error : error;
        long newDurationMillis = (mask & 2) != 0 ? state.durationMillis : durationMillis;
        float newSpeed = (mask & 4) != 0 ? state.speed : speed;
        long newPositionMillis = (mask & 8) != 0 ? state.positionMillis : positionMillis;
        long newPositionUpdateTime = (mask & 16) != 0 ? state.positionUpdateTime : positionUpdateTime;
        NextItemState newNextQueueItemState;
        // Clearing bit 32 with a null nextQueueItemState fails the null check below. Every caller
        // shown passes null only with the bit set.
        if ((mask & 32) != 0) {
            newNextQueueItemState = state.nextQueueItemState;
        } else {
            newNextQueueItemState = nextQueueItemState;
        }
        boolean newPlayWhenReady = (mask & 64) != 0 ? state.playWhenReady : playWhenReady;
        int newPlaybackSuppressionReason = (mask & 128) != 0 ? state.playbackSuppressionReason : playbackSuppressionReason;
        int newPlayerState = (mask & 256) != 0 ? state.playerState : playerState;
        Intrinsics.checkNotNullParameter(newNextQueueItemState, "nextQueueItemState");
        return new CrossfadePlaybackState(newError, newDurationMillis, newSpeed, newPositionMillis, newPositionUpdateTime, newNextQueueItemState, newPlayWhenReady, newPlaybackSuppressionReason, newPlayerState);
    }
}
