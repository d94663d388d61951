/*
 * State updater that discards the PlayerState it is given and yields the stored one;
 * PlayerImplBase.updateState applies a to the current state and takes the result as the new state.
 */
package app.player;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

public final class ConstantStateSetter implements nb.l_2 {
    public final PlayerState state;

    public ConstantStateSetter(PlayerState state) {
        this.state = state;
    }

    @Override
    public final Object a(Object obj) {
        PlayerState playerState = (PlayerState)obj;
        ob.k_2.e(playerState, "$this$setState");
        return this.state;
    }
}
