/*
 * Suspend block that copies each emitted boolean onto the enabled state of one captured View. Each
 * invoke makes a new instance through c, unboxing the value into enabled, and runs invokeSuspend
 * right away. That method rethrows a failed resume result and calls setEnabled without suspending.
 */
package app.selvabex;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.DebugMetadata;
import fb.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
     c = "com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity$setupToolbar$2$3",
     f = "SelvaBexActivity.kt",
     l = {},
     m = "invokeSuspend"
)
public final class ViewEnabledCoroutine extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final View view;

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        var coroutine = new ViewEnabledCoroutine(view, continuation);
        // Unboxing throws NullPointerException on a null value, so the source must emit non-null
        // Booleans.
        coroutine.enabled = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        boolean value = ((Boolean) obj1).booleanValue();
        return ((ViewEnabledCoroutine) this.c((Continuation) obj2, value)).invokeSuspend(Za.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        var enabled = this.enabled;

        var view = this.view;
        // The view is captured directly rather than through an activity binding, so this class
        // serves any view.
        view.setEnabled((boolean) enabled);

        return Za.Unit.INSTANCE;
    }

    public ViewEnabledCoroutine(View view, Continuation<? super ViewEnabledCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.view = view;
    }
}
