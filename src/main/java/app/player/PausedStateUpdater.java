/*
 * Updater for PlayerImplBase.updateState that returns a copy of the given PlayerState with play
 * status Paused; the other copy$default arguments are fixed constants.
 */
package app.player;

import app.modules.PlaybackStatus;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

public final class PausedStateUpdater implements nb.l_2 {
    public PausedStateUpdater() {

    }

    @Override
    public final Object a(Object obj) {
        PlayerState playerState = (PlayerState)obj;
        ob.k_2.e(playerState, "$this$setState");
        return PlayerState.copy$default(playerState, 0L, null, null, PlaybackStatus.Paused, null, null, null, 119);
    }
}
