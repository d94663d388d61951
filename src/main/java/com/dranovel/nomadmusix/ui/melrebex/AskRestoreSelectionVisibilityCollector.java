/*
 * Suspend lambda that takes an all-selected Boolean and toggles the restore dialog's select-all
 * and deselect-all buttons so that exactly one of them is visible. invoke builds a fresh copy
 * through create, which stores the value in Z$0, and runs invokeSuspend on it straight away
 * without suspending. The fragment's binding must already be assigned, otherwise an
 * uninitialized-property exception is thrown.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import android.view.View;

import app.ui.binding.DialogPlaylistAskRestoreBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.melrebex.PlaylistAskRestoreDialogFragment$setupButtons$6", f = "PlaylistAskRestoreDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class AskRestoreSelectionVisibilityCollector extends SuspendLambda implements Function2 {
    // All-selected flag for this run, written by create on the new copy.
    public boolean Z$0;
    public final PlaylistAskRestoreDialogFragment fragment;

    public AskRestoreSelectionVisibilityCollector(PlaylistAskRestoreDialogFragment playlistAskRestoreDialogFragment, Continuation<? super AskRestoreSelectionVisibilityCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playlistAskRestoreDialogFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AskRestoreSelectionVisibilityCollector askRestoreSelectionVisibilityCollector = new AskRestoreSelectionVisibilityCollector(this.fragment, continuation);
        askRestoreSelectionVisibilityCollector.Z$0 = ((Boolean) obj).booleanValue();
        return askRestoreSelectionVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AskRestoreSelectionVisibilityCollector) create((Continuation) continuation, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean allSelected = this.Z$0;
        DialogPlaylistAskRestoreBinding binding = this.fragment.binding;
        // A null binding means the views are not bound yet. The helper throws, so the throw null
        // does not run.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding.selectAllButton;
        Intrinsics.checkNotNullExpressionValue(view, "selectAllButton");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. false shows select-all, and true hides
        // it.
        view.setVisibility(!allSelected ? 0 : 8);
        // The binding is fetched from the fragment a second time, with the same null check,
        // instead of reusing the first local.
        DialogPlaylistAskRestoreBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = binding2.deselectAllButton;
        Intrinsics.checkNotNullExpressionValue(view2, "deselectAllButton");
        // The inverse of the select-all rule, so true leaves only deselect-all on screen.
        view2.setVisibility(allSelected ? 0 : 8);
        return Unit.INSTANCE;
    }
}
