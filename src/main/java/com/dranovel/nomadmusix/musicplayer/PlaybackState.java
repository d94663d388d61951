package com.dranovel.nomadmusix.musicplayer;

import app.modules.ErrorKind;
import app.modules.PlayerState;

/**
 * What a playback device knows about the item it plays: duration, position at an elapsedRealtime,
 * speed, error and the resulting state.
 */
public interface PlaybackState {
    long durationMillis();

    long positionMillis();

    long positionUpdateTime();

    boolean isPlaying();

    long estimatePosition(long now);

    float speed();

    ErrorKind error();

    PlayerState playbackState();

    /** The shared behaviour of isPlaying and estimatePosition. */
    final class PlaybackStateHelper {
        private PlaybackStateHelper() {
        }

        public static boolean isPlaying(PlaybackState state) {
            return state.playbackState() == PlayerState.Playing;
        }

        /** The position now: moved on from the last report at the state's speed while playing. */
        public static long estimatePosition(PlaybackState state, long now) {
            long position = state.positionMillis();
            if (!isPlaying(state)) {
                return position;
            }
            long estimated = position + (long) ((now - state.positionUpdateTime()) * state.speed());
            long duration = state.durationMillis();
            if (duration > 0 && estimated > duration) {
                return duration;
            }
            return Math.max(estimated, 0L);
        }
    }
}
