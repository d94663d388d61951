/*
 * Updates the dialog header subtitle with a pluralised track count each time it receives a queue.
 * It is a coroutine lambda that takes the queue and a continuation. invoke creates a fresh
 * instance holding that queue and runs its body straight away. The body never suspends, so it
 * completes in one step.
 */
package playingqueue;

import android.content.res.Resources;

import binding.PlayingQueueDialogBinding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.queue.PlayingQueue;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment$setupHeader$5", f = "PlayingQueueDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupHeaderSubtitleCoroutine extends SuspendLambda implements Function2 {
    public Object queue;
    public final PlayingQueueDialogFragment fragment;

    public SetupHeaderSubtitleCoroutine(PlayingQueueDialogFragment playingQueueDialogFragment, Continuation<? super SetupHeaderSubtitleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playingQueueDialogFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SetupHeaderSubtitleCoroutine setupHeaderSubtitleCoroutine = new SetupHeaderSubtitleCoroutine(this.fragment, continuation);
        // The argument is kept so invokeSuspend can read it. Each invoke uses its own instance, so
        // one queue never overwrites another's.
        setupHeaderSubtitleCoroutine.queue = obj;
        return setupHeaderSubtitleCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayingQueue playingQueue = (PlayingQueue) obj;
        return ((SetupHeaderSubtitleCoroutine) create((Continuation) obj2, playingQueue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, instead of running the body.
        ResultKt.throwOnFailure(obj);
        Object[] objArr = new Object[1];
        int size = ((PlayingQueue) this.queue).size();
        PlayingQueueDialogFragment playingQueueDialogFragment = this.fragment;
        PlayingQueueDialogBinding playingQueueDialogBinding = playingQueueDialogFragment.binding;
        // Throws when the binding is null, so a queue must only arrive while the binding is set.
        Intrinsics.checkNotNull(playingQueueDialogBinding);
        Resources resources = playingQueueDialogFragment.getResources();
        objArr[0] = new Integer(size);
        // The size both picks the plural form and fills the placeholder. In English, 1 selects the
        // singular form and 5 the plural form, each showing its number.
        String quantityString = resources.getQuantityString(R.plurals.track_count, size, objArr);
        playingQueueDialogBinding.subtitle.setText(quantityString);
        return Unit.INSTANCE;
    }
}
