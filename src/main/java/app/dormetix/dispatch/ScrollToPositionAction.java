package app.dormetix.dispatch;

import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A scroll run once a list's rows are built (EpoxyControllerHelper.scrollToPosition): kind 1 moves
 * the player's lyrics list to its active line.
 */
public final class ScrollToPositionAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ScrollToPositionAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        ((PlayerLyricsFragment) target).scrollToActiveLine();
        return Unit.INSTANCE;
    }
}
