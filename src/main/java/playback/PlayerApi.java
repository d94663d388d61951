package playback;

import com.google.android.exoplayer2.Player;

/** ExoPlayer's Player as the cutter's result screen names it; StateListener is its Player.Listener. */
public interface PlayerApi {
    interface StateListener extends Player.Listener {
    }
}
