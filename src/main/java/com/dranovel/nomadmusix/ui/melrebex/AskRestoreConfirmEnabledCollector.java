/*
 * Suspend lambda that takes a Boolean and enables or disables the restore dialog's confirm button
 * to match it. invoke creates a fresh copy through create, holding the value in Z$0, and calls
 * invokeSuspend on it immediately. The body never suspends. The fragment's binding must be
 * assigned before a value arrives, or an uninitialized-property exception is thrown.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import app.ui.binding.DialogPlaylistAskRestoreBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.melrebex.PlaylistAskRestoreDialogFragment$setupButtons$8", f = "PlaylistAskRestoreDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class AskRestoreConfirmEnabledCollector extends SuspendLambda implements Function2 {
    // Boolean for this run. create writes it on the new copy, leaving the instance create is
    // called on unchanged.
    public boolean Z$0;
    public final PlaylistAskRestoreDialogFragment fragment;

    public AskRestoreConfirmEnabledCollector(PlaylistAskRestoreDialogFragment playlistAskRestoreDialogFragment, Continuation<? super AskRestoreConfirmEnabledCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playlistAskRestoreDialogFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AskRestoreConfirmEnabledCollector askRestoreConfirmEnabledCollector = new AskRestoreConfirmEnabledCollector(this.fragment, continuation);
        askRestoreConfirmEnabledCollector.Z$0 = ((Boolean) obj).booleanValue();
        return askRestoreConfirmEnabledCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AskRestoreConfirmEnabledCollector) create((Continuation) continuation, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result handed in, before the button is touched.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.Z$0;
        DialogPlaylistAskRestoreBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.confirmButton.setEnabled(enabled);
            return Unit.INSTANCE;
        }
        // Reached only when binding is null. The helper throws, so the throw null after it is not
        // executed.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
