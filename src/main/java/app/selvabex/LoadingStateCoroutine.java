/*
 * Suspend block that switches the activity between its progress bar, content and error placeholder
 * according to the emitted Result. Each invoke builds a new instance through c holding the Result
 * and runs invokeSuspend at once. It shows the view matching the Result subtype. For an error it
 * also sets a message resource chosen by the TagEditError kind.
 */
package app.selvabex;

import android.view.View;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

import app.result.Result;
import app.result.ResultErr;
import app.result.ResultLoading;
import app.result.ResultOk;
import app.tageditor2.TagEditError;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.DebugMetadata;
import fb.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
     c = "com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity$setupLoading$2",
     f = "SelvaBexActivity.kt",
     l = {},
     m = "invokeSuspend"
)
public final class LoadingStateCoroutine extends SuspendLambda implements Function2 {
    public Object value;
    public final SelvaBexActivity activity;

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        var coroutine = new LoadingStateCoroutine(activity, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        var state = (Result) obj1;
        return ((LoadingStateCoroutine) this.c((Continuation) obj2, state)).invokeSuspend(Za.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        var state = (Result) this.value;
        var activity = this.activity;

        View loadingIndicator = activity.binding.progressBar;
        // The three checks are independent, so a Result that is none of loading, ok or err hides
        // all three views.
        var isLoading = state instanceof ResultLoading;
        // GONE rather than INVISIBLE also removes the view from layout.
        loadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        View contentContainer = activity.binding.contentContainer;
        var isContentLoaded = state instanceof ResultOk;
        contentContainer.setVisibility(isContentLoaded ? View.VISIBLE : View.GONE);

        View errorPlaceholder = activity.binding.errorPlaceholder;
        var isError = state instanceof ResultErr;
        errorPlaceholder.setVisibility(isError ? View.VISIBLE : View.GONE);

        if (isError) {
            int messageId;
            // Precondition: a ResultErr reaching here must carry a TagEditError, or this cast
            // throws ClassCastException.
            var error = (TagEditError) ((ResultErr) state).error;

            // Message string resource picked by the kind of error
            if (error instanceof TagEditError.UnsupportedFormat) {
                messageId = R.string.error_unsupported_file;
            } else if (error instanceof TagEditError.ReadError) {
                messageId = R.string.lyrics_read_error;
            } else {
                messageId = R.string.error_generic;
            }
            // Only the error case sets text, so the hidden placeholder keeps its last message
            // until the next error.
            activity.binding.errorPlaceholder.setText(messageId);
        }

        return Za.Unit.INSTANCE;
    }

    public LoadingStateCoroutine(
            SelvaBexActivity activity,
            Continuation<? super LoadingStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }
}
