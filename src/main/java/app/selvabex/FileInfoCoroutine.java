/*
 * Suspend block that shows a track's file info in the activity's fileInfoText view. Each invoke
 * creates a new instance through c holding the TrackItem and runs invokeSuspend at once. It
 * rethrows a failed resume result and then sets the text without suspending.
 */
package app.selvabex;

import app.mediadatabase.TrackItem;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.DebugMetadata;
import fb.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
     c = "com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity$setupFileInfo$2",
     f = "SelvaBexActivity.kt",
     l = {},
     m = "invokeSuspend"
)
public final class FileInfoCoroutine extends SuspendLambda implements Function2 {
    public Object value;
    public final SelvaBexActivity activity;

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        var coroutine = new FileInfoCoroutine(activity, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        var item = (TrackItem) obj1;
        return ((FileInfoCoroutine) this.c((Continuation) obj2, item)).invokeSuspend(Za.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        var item = (TrackItem) this.value;
        var activity = this.activity;

        var textView = activity.binding.fileInfoText;
        String description;
        // A null item yields a null description rather than an exception.
        if (item == null) {
            description = null;
        } else {
            description = item.fileInfo;
        }
        // TextView.setText with null shows empty text, so a missing track clears fileInfoText
        // instead of leaving stale info visible.
        textView.setText(description);

        return Za.Unit.INSTANCE;
    }

    public FileInfoCoroutine(
            SelvaBexActivity activity,
            Continuation<? super FileInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }
}
