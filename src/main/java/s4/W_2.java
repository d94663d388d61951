package s4;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * The inner player (ExoPlayerImpl) as the playback files reach it through SimpleExoPlayer's field b:
 * r is the analytics collector (w adds, y removes a listener), l the player listener set (a adds),
 * N() the thread check.
 */
public final class W_2 {
    public final J0_2 player;
    public final Analytics r;
    public final Listeners l;

    W_2(J0_2 player) {
        this.player = player;
        this.r = new Analytics();
        this.l = new Listeners();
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
