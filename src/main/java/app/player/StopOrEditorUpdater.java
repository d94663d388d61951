/*
 * A lambda with three behaviours chosen by kind: 0 returns a copy of a PlayerState marked Stopped,
 * 1 applies settings to an insetter DSL, and any other value configures an insetter type block in
 * the same way as the non-zero kind of PlayerStateUpdater.
 */
package app.player;

import app.modules.PlaybackStatus;
import app.ui.insets.InsetterTypeLambdas;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

public final class StopOrEditorUpdater implements nb.l_2 {
    public final int kind;

    public StopOrEditorUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        // The argument's type must match kind, or the cast throws ClassCastException; kinds 1 and
        // above return Za.s_2.a rather than a state.
        switch(this.kind) {
            case 0: {
                PlayerState playerState = (PlayerState)obj;
                ob.k_2.e(playerState, "$this$setState");
                return PlayerState.copy$default(playerState, 0L, null, null, PlaybackStatus.Stopped, null, null, null, 119);
            }
            case 1: {
                dev.chrisbanes.insetter.InsetterDsl insetter = (dev.chrisbanes.insetter.InsetterDsl)obj;
                ob.k_2.e(insetter, "$this$applyInsetter");
                Va.f_2.a(insetter, true, true, false, new InsetterTypeLambdas(1), 252);
                return Za.s_2.a;
            }
            default: {
                dev.chrisbanes.insetter.InsetterApplyTypeDsl typeDsl = (dev.chrisbanes.insetter.InsetterApplyTypeDsl)obj;
                ob.k_2.e(typeDsl, "$this$type");
                Va.e_2.a(typeDsl, false, true, 119);
                return Za.s_2.a;
            }
        }
    }
}
