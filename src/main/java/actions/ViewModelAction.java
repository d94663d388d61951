package actions;

import app.player2.PlayerState;
import app.player2.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action run with a view model's current state, chosen by kind, as the player screen's click
 * listeners hand it over. Kind 1 (ShuffleClickListener): the player's shuffle turns to the
 * opposite of what the state shows. The build has no caller of another kind.
 */
@SuppressWarnings("rawtypes")
public final class ViewModelAction implements Function1 {
    public final int kind;
    public final Object viewModel;

    public ViewModelAction(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object state) {
        if (kind != 1) throw new IllegalArgumentException("ViewModelAction kind " + kind);
        PlayerState playerState = (PlayerState) state;
        ((PlayerViewModel) viewModel).playbackBridge.setShuffle(!playerState.musicPlayerState.settings.shuffle);
        return Unit.INSTANCE;
    }
}
