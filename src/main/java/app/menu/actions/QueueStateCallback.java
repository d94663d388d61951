/*
 * Receives the track menu state from the view model and starts the add-to-queue work for its track
 * as a coroutine in the view model's scope, passing the DialogResultCallback along.
 */
package app.menu.actions;

import app.collections2.Intrinsics;
import kotlin.Unit;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import app.mediadatabase.Track;

import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel;

public final class QueueStateCallback implements Function1 {
    public final TrackMenuDialogViewModel viewModel;
    public final DialogResultCallback queueCallback;

    public QueueStateCallback(TrackMenuDialogViewModel viewModel, DialogResultCallback queueCallback) {
        this.viewModel = viewModel;
        this.queueCallback = queueCallback;
    }

    @Override
    public final Object invoke(Object p0) {
        TrackMenuState state = (TrackMenuState) p0;
        TrackMenuDialogViewModel.Companion companion = TrackMenuDialogViewModel.Companion;
        Intrinsics.checkNotNullParameter(state, "state");
        TrackMenuDialogViewModel viewModel = this.viewModel;
        DialogResultCallback queueCallback = this.queueCallback;
        Track track = state.track;
        // The track is passed on as is, and this class does not check whether it is null.
        AddToPlayingQueueCoroutine coroutine = new AddToPlayingQueueCoroutine(track, viewModel, queueCallback, null);
        // The work is launched in the scope returned by getViewModelScope(), and invoke returns
        // Unit right away, before the coroutine finishes.
        CoroutineLauncher.launch(viewModel.getViewModelScope(), null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
