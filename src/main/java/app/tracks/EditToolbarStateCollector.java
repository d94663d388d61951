/*
 * Coroutine lambda that receives three combined values (edit mode, track count and selected count)
 * and forwards them as one EditModeSnapshot to an EditToolbarStateObserver. invoke builds a fresh
 * instance for each call that carries the values, then runs invokeSuspend at once. The lambda
 * never suspends, so each call completes before it returns.
 */
package app.tracks;

import app.editmode.EditModeSnapshot;
import app.editmode.EditToolbarStateObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "com.example.player.ui.tracks.TracksViewModel$editModeViewModel$1$subscribeToViewState$4", f = "TracksViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditToolbarStateCollector extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // Inputs copied in by invoke; invokeSuspend reads them, so they must be set before it runs.
    public boolean editMode;
    public int trackCount;
    public int selectedCount;
    public final EditToolbarStateObserver stateHolder;

    public EditToolbarStateCollector(EditToolbarStateObserver editToolbarStateObserver, Continuation continuation) {
        super(4, continuation);
        this.stateHolder = editToolbarStateObserver;
    }

    @Override
    public final Object invoke(Object editModeArg, Object trackCountArg, Object selectedCountArg, Object continuationArg) {
        boolean editModeValue = (Boolean) editModeArg;
        int trackCountValue = ((Number) trackCountArg).intValue();
        int selectedCountValue = ((Number) selectedCountArg).intValue();
        Continuation continuation = (Continuation) continuationArg;
        // Each call gets its own instance, so the values from one call are never read by another.
        EditToolbarStateCollector editToolbarStateCollector = new EditToolbarStateCollector(this.stateHolder, continuation);
        editToolbarStateCollector.editMode = editModeValue;
        editToolbarStateCollector.trackCount = trackCountValue;
        editToolbarStateCollector.selectedCount = selectedCountValue;
        return editToolbarStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; otherwise the result value is ignored.
        ResultKt.throwOnFailure(result);
        boolean editModeValue = this.editMode;
        int trackCountValue = this.trackCount;
        int selectedCountValue = this.selectedCount;
        EditModeSnapshot snapshot = new EditModeSnapshot(editModeValue, trackCountValue, selectedCountValue);
        this.stateHolder.update(snapshot);
        return Unit.INSTANCE;
    }
}
