package app.crossfade;

import app.ads.CloseableUtils;
import com.dranovel.nomadmusix.musicplayer.PlaybackState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s4.J0_2;
import s4.W_2;
import s4.z0_2;

/**
 * Refreshes speed, position and update time and leaves the other fields alone. Mask 483 is 511
 * minus 4, 8 and 16.
 */
public final class PlaybackStateUpdater implements Function1 {
    public final boolean playWhenReady;

    public final long positionMs;

    public final CrossfadeLocalPlayer player;

    public final long timestamp;

    public PlaybackStateUpdater(boolean playWhenReady, long positionMs, CrossfadeLocalPlayer player, long timestamp) {
        this.playWhenReady = playWhenReady;
        this.positionMs = positionMs;
        this.player = player;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object value) {
        CrossfadePlaybackState state = (CrossfadePlaybackState) value;
        Intrinsics.checkNotNullParameter(state, "$this$setPlaybackState");
        boolean playWhenReady = this.playWhenReady;
        long positionMs = this.positionMs;
        CrossfadeLocalPlayer player = this.player;
        long timestamp = this.timestamp;
        // When paused, the estimated position is kept if it lies within 1000 ms of positionMs but
        // secondsOf gives a different value. For example, 4990 and 5010 differ by 20 ms, so the
        // estimate is kept if secondsOf separates them.
        if (!playWhenReady) {
            long estimatedPosition = PlaybackState.PlaybackStateHelper.estimatePosition(state, timestamp);
            player.getClass();
            if (CloseableUtils.secondsOf((float) estimatedPosition / 1000.0F) != CloseableUtils.secondsOf((float) positionMs / 1000.0F) && Math.abs(estimatedPosition - positionMs) <= 1000L) {
                positionMs = estimatedPosition;
            }
        }

        J0_2 exoPlayer = player.crossfadePlayer;
        float speed;
        // Speed falls back to 1.0 when there is no crossfade player or no parameters object.
        if (exoPlayer != null) {
            exoPlayer.y();
            W_2 impl = exoPlayer.b;
            impl.N();
            z0_2 parameters = impl.V.n;
            if (parameters != null) {
                speed = parameters.a;
            } else {
                speed = 1.0F;
            }
        } else {
            speed = 1.0F;
        }

        CrossfadePlaybackState result = CrossfadePlaybackState.copyWith(state, null, 0L, speed, positionMs, timestamp, null, false, 0, 0, 483);
        return result;
    }
}
