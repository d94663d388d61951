/*
 * Runs as a coroutine body that puts one track next in line through the view model's play-next use
 * case and then reports the outcome to the menu state handler. invoke makes a fresh copy bound to
 * the given continuation through c, then runs invokeSuspend on that copy. invokeSuspend has no
 * suspension point, so it finishes in one pass and returns Unit. A null track skips the use case
 * and reports false.
 */
package app.menu.actions;

import app.mediadatabase.Track;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    f = "TrackMenuDialogViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel$playTrackNext$1$1"
)
public final class PlayTrackNextCoroutine extends SuspendLambda implements Function2 {
    public final Track track;
    public final TrackMenuDialogViewModel viewModel;
    public final MenuStateHandler menuStateHandler;

    public PlayTrackNextCoroutine(
            Track track,
            TrackMenuDialogViewModel viewModel,
            MenuStateHandler menuStateHandler,
            Continuation continuation) {
        super(2, continuation);
        this.track = track;
        this.viewModel = viewModel;
        this.menuStateHandler = menuStateHandler;
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new PlayTrackNextCoroutine(
            track,
            viewModel,
            menuStateHandler,
            continuation
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is the continuation and p1 is the value that c ignores, so the copy carries the same
        // track, view model and handler as this object.
        return ((PlayTrackNextCoroutine) this.c((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that holds a failure is rethrown here, before the use case runs.
        ResultKt.throwOnFailure(result);
        // Example: a non-null track becomes a one-element list, is passed to playNextUseCase, and
        // the handler gets TRUE; a null track calls nothing and the handler gets FALSE.
        if (track != null) {
            List tracks = CollectionsKt.listOf(track);
            viewModel.playNextUseCase.execute(tracks);
            menuStateHandler.invoke(Boolean.TRUE);
        } else {
            menuStateHandler.invoke(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
