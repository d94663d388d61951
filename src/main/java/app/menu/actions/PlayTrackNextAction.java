/*
 * Acts as a one-argument callback that takes a TrackMenuState, reads its track and starts a
 * PlayTrackNextCoroutine in the view model's scope. It returns Unit without waiting for that
 * coroutine. The menu state handler is handed on to the coroutine, which reports the outcome
 * through it.
 */
package app.menu.actions;

import app.mediadatabase.Track;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayTrackNextAction implements Function1 {
    public final TrackMenuDialogViewModel viewModel;
    public final MenuStateHandler menuStateHandler;

    public PlayTrackNextAction(TrackMenuDialogViewModel viewModel, MenuStateHandler menuStateHandler) {
        this.viewModel = viewModel;
        this.menuStateHandler = menuStateHandler;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a TrackMenuState, or this cast throws ClassCastException.
        TrackMenuState state = (TrackMenuState) value;
        Track track = state.track;
        // The null continuation is never used to run the body, because invoke first builds a copy
        // bound to a real continuation through c.
        PlayTrackNextCoroutine coroutine = new PlayTrackNextCoroutine(track, viewModel, menuStateHandler, null);
        // Launches the coroutine in the view model's scope with default context and start.
        K.n_2.c(viewModel.getViewModelScope(), null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
