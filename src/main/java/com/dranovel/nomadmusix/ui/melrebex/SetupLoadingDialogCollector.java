/*
 * Suspend lambda that takes a loading Boolean and keeps the fragment's loadingDialog field in step
 * with it. It creates and shows a dialog when loading starts and none exists, and dismisses and
 * clears it when loading ends. invoke makes a fresh copy through create, with the value in Z$0,
 * and runs invokeSuspend right away. Repeated identical values do nothing, since each branch
 * checks the field first.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import android.app.Dialog;

import android.content.Context;

import app.dialogs.LoadingDialogs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.melrebex.PlaylistPreferencesFragment$setupLoadingDialog$2", f = "PlaylistPreferencesFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupLoadingDialogCollector extends SuspendLambda implements Function2 {
    // Loading flag for this run, set by create on the new copy.
    public boolean Z$0;
    public final PlaylistPreferencesFragment fragment;

    public SetupLoadingDialogCollector(PlaylistPreferencesFragment playlistPreferencesFragment, Continuation<? super SetupLoadingDialogCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = playlistPreferencesFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SetupLoadingDialogCollector setupLoadingDialogCollector = new SetupLoadingDialogCollector(this.fragment, continuation);
        setupLoadingDialogCollector.Z$0 = ((Boolean) obj).booleanValue();
        return setupLoadingDialogCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetupLoadingDialogCollector) create((Continuation) continuation, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean loading = this.Z$0;
        // Showing only when no dialog is held keeps a repeated true from stacking a second dialog.
        boolean shouldShow = loading && this.fragment.loadingDialog == null;
        // A false with no dialog held does nothing.
        boolean shouldDismiss = !loading && this.fragment.loadingDialog != null;
        if (shouldShow) {
            PlaylistPreferencesFragment playlistPreferencesFragment = this.fragment;
            // requireContext throws if the fragment is not attached to a context.
            Context requireContext = playlistPreferencesFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            (playlistPreferencesFragment.loadingDialog = LoadingDialogs.create(requireContext)).show();
        } else if (shouldDismiss) {
            Dialog dialog = this.fragment.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Cleared after dismissing, so the next true creates a new dialog.
            this.fragment.loadingDialog = null;
        }
        return Unit.INSTANCE;
    }
}
