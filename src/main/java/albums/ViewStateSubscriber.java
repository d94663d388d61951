/*
 * Suspend lambda that takes an edit-mode flag and two counts, wraps them in a
 * DefaultEditableViewState and passes it to the EditToolbarUpdater in $tmp0. Each invoke builds a
 * fresh instance, stores the arguments in Z$0, I$0 and I$1, and runs invokeSuspend at once.
 * Nothing here suspends, so every call finishes synchronously and returns Unit.
 */
package albums;

import app.editable.DefaultEditableViewState;
import app.editable.EditToolbarUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.albums.AlbumsViewModel$subscribeToViewState$4", f = "AlbumsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewStateSubscriber extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final EditToolbarUpdater $tmp0;
    public int I$0;
    public int I$1;
    public boolean Z$0;

    public ViewStateSubscriber(EditToolbarUpdater editToolbarUpdater, Continuation continuation) {
        super(4, continuation);
        this.$tmp0 = editToolbarUpdater;
    }

    @Override
    public final Object invoke(Object bool, Object num, Object num2, Object continuationArg) {
        // Argument order matters: the first Number becomes the total item count and the second the
        // selected count.
        boolean boolValue = (Boolean) bool;
        int iIntValue = ((Number) num).intValue();
        int iIntValue2 = ((Number) num2).intValue();
        Continuation continuation = (Continuation) continuationArg;
        ViewStateSubscriber viewStateSubscriber = new ViewStateSubscriber(this.$tmp0, continuation);
        viewStateSubscriber.Z$0 = boolValue;
        viewStateSubscriber.I$0 = iIntValue;
        viewStateSubscriber.I$1 = iIntValue2;
        return viewStateSubscriber.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the toolbar is touched.
        ResultKt.throwOnFailure(obj);
        DefaultEditableViewState defaultEditableViewState = new DefaultEditableViewState(this.Z$0, this.I$0, this.I$1);
        this.$tmp0.invoke(defaultEditableViewState);
        return Unit.INSTANCE;
    }
}
