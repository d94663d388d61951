package actions;

import app.player2.PlayerState;
import kotlin.jvm.functions.Function1;

/**
 * A reducer chosen by kind, as the player screen's click listeners hand it to their view model.
 * Kind 3 (ViewModelActionClickListener, the cover tap): the player screen's lyrics panel shows or
 * hides. The build has no caller of another kind.
 */
@SuppressWarnings("rawtypes")
public final class StateReducer implements Function1 {
    public final int kind;

    public StateReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 3) {
            PlayerState playerState = (PlayerState) state;
            return playerState.withLyricsVisible(!playerState.isLyricsVisible);
        }
        throw new IllegalArgumentException("StateReducer kind " + kind);
    }
}
