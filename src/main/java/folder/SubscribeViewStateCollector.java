/*
 * Combines an edit-mode flag, a track count and a selected count into a DefaultEditableViewState
 * and passes it to EditToolbarUpdater.update. invoke builds a fresh collector for each call that
 * carries the three values and the caller's continuation, then runs its body at once. The body
 * never suspends and returns Unit.
 */
package folder;

import app.editable.DefaultEditableViewState;
import app.editable.EditToolbarUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.folder.FolderViewModel$subscribeToViewState$4", f = "FolderViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeViewStateCollector extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean p$0;
    public int p$1;
    public int p$2;
    public final EditToolbarUpdater viewModel;

    public SubscribeViewStateCollector(EditToolbarUpdater updater, Continuation continuation) {
        // The 4 is the arity: three values plus the continuation.
        super(4, continuation);
        this.viewModel = updater;
    }

    @Override
    public final Object invoke(Object bool, Object num, Object num2, Object continuation) {
        boolean editMode = (Boolean) bool;
        int trackCount = ((Number) num).intValue();
        int selectedCount = ((Number) num2).intValue();
        Continuation completion = (Continuation) continuation;
        // A new instance per call keeps each set of values separate, so repeated calls do not
        // overwrite each other's p$ fields.
        SubscribeViewStateCollector collector = new SubscribeViewStateCollector(this.viewModel, completion);
        collector.p$0 = editMode;
        collector.p$1 = trackCount;
        collector.p$2 = selectedCount;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any update is made.
        ResultKt.throwOnFailure(obj);
        DefaultEditableViewState defaultEditableViewState = new DefaultEditableViewState(this.p$0, this.p$1, this.p$2);
        this.viewModel.update(defaultEditableViewState);
        return Unit.INSTANCE;
    }
}
