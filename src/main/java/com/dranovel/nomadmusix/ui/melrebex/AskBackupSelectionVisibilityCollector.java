/*
 * Suspend lambda that takes an all-selected Boolean and toggles the backup dialog's select-all and
 * deselect-all buttons so that exactly one of them is shown. invoke makes a fresh copy through
 * create, which keeps the value in Z$0, and runs invokeSuspend on it at once with no suspension.
 * The fragment's binding must already be set, otherwise an uninitialized-property exception is
 * thrown.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import android.view.View;

import app.ui.binding.DialogPlaylistAskBackupBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupDialogFragment$setupButtons$6", f = "PlaylistAskBackupDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class AskBackupSelectionVisibilityCollector extends SuspendLambda implements Function2 {
    // All-selected flag for this run, written by create on the new copy.
    public boolean Z$0;
    public final PlaylistAskBackupDialogFragment fragment;

    public AskBackupSelectionVisibilityCollector(PlaylistAskBackupDialogFragment playlistAskBackupDialogFragment, Continuation<? super AskBackupSelectionVisibilityCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playlistAskBackupDialogFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AskBackupSelectionVisibilityCollector askBackupSelectionVisibilityCollector = new AskBackupSelectionVisibilityCollector(this.fragment, continuation);
        askBackupSelectionVisibilityCollector.Z$0 = ((Boolean) obj).booleanValue();
        return askBackupSelectionVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AskBackupSelectionVisibilityCollector) create((Continuation) continuation, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean allSelected = this.Z$0;
        DialogPlaylistAskBackupBinding binding = this.fragment.binding;
        // A null binding means the views are not bound yet. The helper throws, so the throw null
        // after it does not run.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding.selectAllButton;
        Intrinsics.checkNotNullExpressionValue(view, "selectAllButton");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. false shows select-all, and true hides
        // it.
        view.setVisibility(!allSelected ? 0 : 8);
        // The binding is read again from the fragment instead of reusing the first local, and gets
        // the same null check.
        DialogPlaylistAskBackupBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = binding2.deselectAllButton;
        Intrinsics.checkNotNullExpressionValue(view2, "deselectAllButton");
        // The inverse of the select-all rule, so true leaves only deselect-all visible.
        view2.setVisibility(allSelected ? 0 : 8);
        return Unit.INSTANCE;
    }
}
