/*
 * Suspend block that copies each emitted boolean onto the enabled state of the activity's save
 * button. Each invoke builds a fresh copy through c, with the value unboxed into enabled, and runs
 * invokeSuspend on it at once. invokeSuspend never suspends: it rethrows a failed resume result
 * and then sets the button.
 */
package app.selvabex;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.DebugMetadata;
import fb.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
     c = "com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity$setupBottomToolbar$5",
     f = "SelvaBexActivity.kt",
     l = {},
     m = "invokeSuspend"
)
public final class ButtonEnabledCoroutine extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final SelvaBexActivity activity;

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        var coroutine = new ButtonEnabledCoroutine(activity, continuation);
        coroutine.enabled = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        boolean value = ((Boolean) obj1).booleanValue();
        // A new instance per call means successive values never share or overwrite one enabled
        // field.
        return ((ButtonEnabledCoroutine) this.c((Continuation) obj2, value)).invokeSuspend(Za.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the button is touched.
        kotlin.ResultKt.throwOnFailure(obj);

        var enabled = this.enabled;
        var activity = this.activity;

        activity.binding.saveButton.setEnabled((boolean) enabled);
        return Za.Unit.INSTANCE;
    }

    public ButtonEnabledCoroutine(
            SelvaBexActivity activity,
            Continuation<? super ButtonEnabledCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }
}
