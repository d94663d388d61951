package s4;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The inner player (ExoPlayerImpl) as the playback files reach it through SimpleExoPlayer's field b:
 * r is the analytics collector (w adds, y removes a listener), l the player listener set (a adds),
 * N() the thread check, V the playback info (V.n its playback parameters, kept current), H sets the
 * media sources.
 */
public final class W_2 {
    public final J0_2 player;
    public final Analytics r;
    public final Listeners l;
    public final PlaybackInfo V = new PlaybackInfo();

    W_2(J0_2 player) {
        this.player = player;
        this.r = new Analytics();
        this.l = new Listeners();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                V.n = new z0_2(parameters.speed);
            }
        });
    }

    /**
     * Replaces the player's items with sources (U4.C_2), starting at windowIndex and positionMs;
     * resetPosition starts at the default position instead.
     */
    public void H(List<?> sources, boolean resetPosition, long positionMs, int windowIndex) {
        List<MediaSource> mediaSources = new ArrayList<>();
        for (Object source : sources) {
            mediaSources.add(((U4.C_2) source).source);
        }
        if (resetPosition) {
            player.setMediaSources(mediaSources, true);
        } else {
            player.setMediaSources(mediaSources, windowIndex, positionMs);
        }
    }

    /** The playback info's part the files read: n the playback parameters. */
    public static final class PlaybackInfo {
        public z0_2 n = new z0_2(1f);
    }

    /** The application-thread check; SimpleExoPlayer's own calls make it. */
    public void N() {
    }

    public final class Analytics {
        public void w(AnalyticsListener listener) {
            player.addAnalyticsListener(listener);
        }

        public void y(AnalyticsListener listener) {
            player.removeAnalyticsListener(listener);
        }
    }

    public final class Listeners {
        public void a(Player.Listener listener) {
            player.addListener(listener);
        }
    }
}
