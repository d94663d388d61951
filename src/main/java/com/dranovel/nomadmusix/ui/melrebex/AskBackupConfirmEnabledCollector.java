/*
 * Suspend lambda that takes a Boolean and sets the backup dialog's confirm button to enabled or
 * disabled to match it. invoke builds a fresh copy through create, which stores the value in Z$0,
 * then runs invokeSuspend on that copy right away. The body has no suspension point. The
 * fragment's binding must be set before any value arrives, or an uninitialized-property exception
 * is thrown.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import app.ui.binding.DialogPlaylistAskBackupBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupDialogFragment$setupButtons$8", f = "PlaylistAskBackupDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class AskBackupConfirmEnabledCollector extends SuspendLambda implements Function2 {
    // Boolean for this run. create sets it on the new copy, not on the instance create is called
    // on.
    public boolean Z$0;
    public final PlaylistAskBackupDialogFragment fragment;

    public AskBackupConfirmEnabledCollector(PlaylistAskBackupDialogFragment playlistAskBackupDialogFragment, Continuation<? super AskBackupConfirmEnabledCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playlistAskBackupDialogFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AskBackupConfirmEnabledCollector askBackupConfirmEnabledCollector = new AskBackupConfirmEnabledCollector(this.fragment, continuation);
        askBackupConfirmEnabledCollector.Z$0 = ((Boolean) obj).booleanValue();
        return askBackupConfirmEnabledCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AskBackupConfirmEnabledCollector) create((Continuation) continuation, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result that was passed in, before any view is touched.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.Z$0;
        DialogPlaylistAskBackupBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.confirmButton.setEnabled(enabled);
            return Unit.INSTANCE;
        }
        // Reached only when binding is null. The helper throws, so the throw null after it does
        // not run.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
