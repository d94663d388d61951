/*
 * Function object selected by an action code. Code 0 discards its boolean input and dismisses the
 * artist menu dialog. Any other code builds a new PlayerViewState from the target
 * ChromecastPlayerState's position, queue item and playback state, and uses the incoming view
 * state only for its null check.
 */
package app.ui.actions;

import app.cast.ChromecastPlayerState;
import app.chromecast.PlaybackState;
import app.player.PlayerViewState;

import Za.s_2;

import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;

import app.collections2.k_2;

public final class StateFunction implements nb.l_2 {
    public final int action;
    public final Object target;

    public StateFunction(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.action) {
            // The boolean result is unboxed but never used, so the menu closes whether or not the
            // action succeeded.
            case 0:
                ((Boolean) obj).booleanValue();
                ((ArtistMenuDialogFragment) this.target).dismiss();
                return s_2.a;
            default:
                PlayerViewState playerViewState = (PlayerViewState) obj;
                k_2.e(playerViewState, "$this$setState");
                ChromecastPlayerState chromecastPlayerState = (ChromecastPlayerState) this.target;
                long position = chromecastPlayerState.position;
                PlaybackState playbackState = chromecastPlayerState.playbackState;
                k_2.e(playbackState, "playbackState");
                return new PlayerViewState(position, chromecastPlayerState.queueItem, playbackState);
        }
    }
}
