/*
 * Pushes the genre screen's edit-mode flag, track count and selected-track count into an
 * EditToolbarUpdater each time a new triple arrives. invoke takes the three values plus a
 * continuation and copies them into a fresh instance, so the receiver itself holds no per-call
 * values. It then runs that instance's body at once. The body never suspends and makes one update
 * call before returning Unit.
 */
package app.genre.ui;

import app.editable.DefaultEditableViewState;
import app.editable.EditToolbarUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.genre.GenreViewModel$subscribeToViewState$4", f = "GenreViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewStateSubscriber extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // The three per-call values are written only on the fresh instance made in invoke and read by
    // its invokeSuspend.
    public boolean isEditMode;
    public int trackCount;
    public int selectedTrackCount;
    public final EditToolbarUpdater updater;

    public ViewStateSubscriber(EditToolbarUpdater updater, Continuation continuation) {
        super(4, continuation);
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The arguments must be a Boolean, two Numbers and a Continuation, in that order. The
        // counts are unboxed with intValue, so a count outside the int range is truncated.
        boolean p0Bool = (Boolean) p0;
        int p1Int = ((Number) p1).intValue();
        int p2Int = ((Number) p2).intValue();
        Continuation p3Cont = (Continuation) p3;
        ViewStateSubscriber menuLambda = new ViewStateSubscriber(this.updater, p3Cont);
        menuLambda.isEditMode = p0Bool;
        menuLambda.trackCount = p1Int;
        menuLambda.selectedTrackCount = p2Int;
        return menuLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is thrown here, before the toolbar is updated.
        ResultKt.throwOnFailure(result);
        EditToolbarUpdater binding = this.updater;
        binding.update(new DefaultEditableViewState(this.isEditMode, this.trackCount, this.selectedTrackCount));
        return Unit.INSTANCE;
    }
}
