/*
 * A lambda whose behaviour is chosen by kind: 0 is an updater for PlayerImplBase.updateState, and
 * any other value configures an insetter type block.
 */
package app.player;

import app.modules.PlaybackStatus;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

public final class PlayerStateUpdater implements nb.l_2 {
    public final int kind;

    public PlayerStateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        // kind must match the argument: a PlayerState passed with a non-zero kind, or a DSL object
        // passed with kind 0, throws ClassCastException.
        switch (this.kind) {
            case 0: {
                PlayerState playerState = (PlayerState) obj;
                ob.k_2.e(playerState, "$this$setState");
                // Returns a copy of the state with play status Playing.
                return PlayerState.copy$default(playerState, 0L, null, null, PlaybackStatus.Playing, null, null, null, 119);
            }
            default: {
                dev.chrisbanes.insetter.InsetterApplyTypeDsl typeDsl = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) obj;
                ob.k_2.e(typeDsl, "$this$type");
                Va.e_2.a(typeDsl, false, true, 119);
                return Za.s_2.a;
            }
        }
    }
}
