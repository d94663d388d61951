/*
 * Suspend block that puts a loaded text Result into the activity's editor at most once. Each
 * invoke makes a new instance through c holding the Result and runs invokeSuspend directly. That
 * method takes the String from getOrNull and skips a null. It sets the text as editable only while
 * activity.textLoaded is false, then sets that flag.
 */
package app.selvabex;

import android.widget.TextView;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

import app.result.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.DebugMetadata;
import fb.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
     c = "com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity$setupEditText$3",
     f = "SelvaBexActivity.kt",
     l = {},
     m = "invokeSuspend"
)
public final class EditorTextCoroutine extends SuspendLambda implements Function2 {
    public Object value;
    public final SelvaBexActivity activity;

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        var coroutine = new EditorTextCoroutine(activity, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        var textResult = (Result) obj1;
        return ((EditorTextCoroutine) this.c((Continuation) obj2, textResult)).invokeSuspend(Za.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        var rawText = (String) ((Result) this.value).getOrNull();

        // The loaded text is applied only once
        if (rawText != null) {
            var activity = this.activity;
            if (!activity.textLoaded) {
                activity.binding.editText.setText(rawText, TextView.BufferType.EDITABLE);
                // The flag is set only after setText, so EditorTextWatcher, which checks
                // textLoaded, does not count this programmatic text as a user edit; once it is
                // set, later emissions are ignored.
                activity.textLoaded = true;
            }
        }
        return Za.Unit.INSTANCE;
    }

    public EditorTextCoroutine(
            SelvaBexActivity activity,
            Continuation<? super EditorTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }
}
