/*
 * Runs as a coroutine body that adds one track to the playing queue through the view model's use
 * case and then reports the outcome to a callback. invoke makes a fresh copy bound to the given
 * continuation through c, then runs invokeSuspend on that copy. invokeSuspend has no suspension
 * point, so it finishes in one pass and returns Unit. A null track skips the queue entirely and
 * reports false.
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
    c = "com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel$addToPlayingQueue$1$1"
)
public final class AddToPlayingQueueCoroutine extends SuspendLambda implements Function2 {
    public final Track track;
    public final TrackMenuDialogViewModel viewModel;
    public final DialogResultCallback callback;

    public AddToPlayingQueueCoroutine(
        Track track,
        TrackMenuDialogViewModel viewModel,
        DialogResultCallback callback,
        Continuation continuation
    ) {
        super(2, continuation);
        this.track = track;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new AddToPlayingQueueCoroutine(
            track,
            viewModel,
            callback,
            continuation
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is the continuation and p1 is the value that c ignores, so the copy carries the same
        // track, view model and callback as this object.
        return ((AddToPlayingQueueCoroutine) this.c((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that holds a failure is rethrown here, before any queue work starts.
        ResultKt.throwOnFailure(result);
        // Example: a non-null track becomes a one-element list, is queued, and the callback gets
        // TRUE; a null track makes no queue call and the callback gets FALSE.
        if (track != null) {
            List tracks = CollectionsKt.listOf(track);
            viewModel.addToPlayingQueueUseCase.execute(tracks);
            callback.invoke(Boolean.TRUE);
        } else {
            callback.invoke(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
