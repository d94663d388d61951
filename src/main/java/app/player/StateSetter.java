/*
 * Updater for PlayerImplBase.updateState that returns a copy of the given PlayerState with play
 * status set to the PlaybackStatus passed at construction.
 */
package app.player;

import app.modules.PlaybackStatus;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

public final class StateSetter implements nb.l_2 {
    public final PlaybackStatus state;

    public StateSetter(PlaybackStatus state) {
        this.state = state;
    }

    @Override
    public final Object a(Object obj) {
        PlayerState playerState = (PlayerState)obj;
        ob.k_2.e(playerState, "$this$setState");
        return PlayerState.copy$default(playerState, 0L, null, null, this.state, null, null, null, 119);
    }
}
