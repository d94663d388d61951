package s4;

import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * ExoPlayer's Player under the short name the crossfade files use (J0_2 is one): c playWhenReady,
 * p the playback suppression reason, V the playback state, g the player error. b_2 is Player.Events
 * and c_2 Player.Listener (o suppression reason changed, q play-when-ready changed with its reason
 * first, v the events of one batch).
 */
public interface A0_2 extends Player {
    boolean c();

    int p();

    int V();

    ExoPlaybackException g();

    /** setPlayWhenReady (the external player's buttons call it on the player they hold). */
    void h(boolean playWhenReady);

    /**
     * The events of one batch, numbered as the files number them (ExoPlayer 2.15 on: 0 timeline,
     * 1 media item transition, 2 tracks, 3 loading, 4 playback state, 5 play-when-ready,
     * 6 suppression reason, 7 is playing, 8 repeat, 9 shuffle, 10 error, 11 position
     * discontinuity, 12 playback parameters...). ExoPlayer 2.14 has static metadata at 3 and every
     * later event one higher: those are moved down, static metadata is left out.
     */
    final class b_2 {
        public final Z4.g_2 a;

        public b_2(Player.Events events) {
            SparseBooleanArray flags = new SparseBooleanArray();
            for (int i = 0; i < events.size(); i++) {
                int event = events.get(i);
                if (event == Player.EVENT_STATIC_METADATA_CHANGED) {
                    continue;
                }
                flags.append(event > Player.EVENT_STATIC_METADATA_CHANGED ? event - 1 : event, true);
            }
            this.a = new Z4.g_2(flags);
        }
    }

    /** Player.Listener under the short names; each default hands ExoPlayer's call on to them. */
    interface c_2 extends Player.Listener {
        default void o(int playbackSuppressionReason) {
        }

        default void q(int reason, boolean playWhenReady) {
        }

        default void v(A0_2 player, b_2 events) {
        }

        @Override
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            o(playbackSuppressionReason);
        }

        @Override
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            q(reason, playWhenReady);
        }

        @Override
        default void onEvents(Player player, Player.Events events) {
            v((A0_2) player, new b_2(events));
        }
    }
}
