/*
 * Sets the enabled state of one View to each Boolean it is invoked with. The view is fixed when
 * the coroutine is built, and c copies it into every fresh instance along with the new Boolean. A
 * repeated value just sets the same state again.
 */
package albumtag.state;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fb.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import Za.Unit;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity$setupToolbar$2$3", f = "AlbumTagEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class ViewEnabledCoroutine extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final View view;

    public ViewEnabledCoroutine(View view, Continuation<? super ViewEnabledCoroutine> continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        ViewEnabledCoroutine viewEnabledCoroutine = new ViewEnabledCoroutine(this.view, continuation);
        // The Boolean argument is unboxed into enabled so that s can apply it.
        viewEnabledCoroutine.enabled = (Boolean) obj;
        return viewEnabledCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((ViewEnabledCoroutine) c((Continuation) obj2, bool)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        // Example: invoked with true and then false, the view ends up disabled.
        this.view.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
