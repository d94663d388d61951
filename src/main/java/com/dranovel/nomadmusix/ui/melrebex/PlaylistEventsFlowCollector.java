/*
 * Suspend lambda that receives MelreBexViewModel events for PlaylistPreferencesFragment and turns
 * each one into UI. Ask events build the backup or restore confirmation dialog with Mavericks
 * arguments and show it on the fragment's child fragment manager. Success events set their payload
 * into a dialog fragment's delegated property and show it the same way. Error events map the
 * error's ordinal to a short toast. invoke makes a fresh copy through create, holding the event in
 * L$0, and runs invokeSuspend on it at once with no suspension. An unknown event type, or an
 * ordinal outside 0 to 5, throws NoWhenBranchMatchedException.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.airbnb.mvrx.MavericksExtensionsKt;

import app.themed.view.ReviewDialogLauncher;

import com.dranovel.nomadmusix.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import melrebex.PlaylistRestoreResult;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.melrebex.PlaylistPreferencesFragment$setupEventsFlow$1", f = "PlaylistPreferencesFragment.kt", l = {}, m = "invokeSuspend")
public final class PlaylistEventsFlowCollector extends SuspendLambda implements Function2 {
    // The event for this run. create stores it on the new copy, and invokeSuspend casts it to
    // MelreBexViewModel.Event.
    public Object L$0;
    public final PlaylistPreferencesFragment fragment;

    public PlaylistEventsFlowCollector(PlaylistPreferencesFragment fragment, Continuation<? super PlaylistEventsFlowCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PlaylistEventsFlowCollector playlistEventsFlowCollector = new PlaylistEventsFlowCollector(this.fragment, continuation);
        playlistEventsFlowCollector.L$0 = obj;
        return playlistEventsFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlaylistEventsFlowCollector) create((Continuation) continuation, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Shared by both error branches. Each branch assigns it before the single show call.
        Toast makeText;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast fails with ClassCastException if anything other than an Event is received.
        final MelreBexViewModel.Event event = (MelreBexViewModel.Event) this.L$0;
        if (event instanceof MelreBexViewModel.Event.AskBackup) {
            PlaylistAskBackupDialogFragment.Companion backupCompanion = PlaylistAskBackupDialogFragment.Companion;
            PlaylistPreferencesFragment playlistPreferencesFragment = this.fragment;
            MelreBexViewModel.Event.AskBackup askBackup = (MelreBexViewModel.Event.AskBackup) event;
            MelreBexInfo newBackupInfo = askBackup.newBackupInfo;
            backupCompanion.getClass();
            // Only newBackupInfo is null-checked. lastBackupInfo goes into the Arguments as
            // received.
            Intrinsics.checkNotNullParameter(newBackupInfo, "newBackupInfo");
            PlaylistAskBackupDialogFragment playlistAskBackupDialogFragment = new PlaylistAskBackupDialogFragment();
            // The Arguments go into the fragment's argument Bundle through asMavericksArgs before
            // the dialog is shown, so they are in place when it starts.
            playlistAskBackupDialogFragment.setArguments(MavericksExtensionsKt.asMavericksArgs(new PlaylistAskBackupDialogFragment.Arguments(newBackupInfo, askBackup.lastBackupInfo)));
            FragmentManager childFragmentManager = playlistPreferencesFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // Shown on the child fragment manager, so the dialog is attached under the preferences
            // fragment. The third argument is null.
            ReviewDialogLauncher.show(playlistAskBackupDialogFragment, childFragmentManager, null);
        } else if (event instanceof MelreBexViewModel.Event.AskRestore) {
            PlaylistAskRestoreDialogFragment.Companion restoreCompanion = PlaylistAskRestoreDialogFragment.Companion;
            PlaylistPreferencesFragment playlistPreferencesFragment2 = this.fragment;
            // The restore dialog needs only this single info value, and it must be non-null.
            MelreBexInfo restoreInfo = ((MelreBexViewModel.Event.AskRestore) event).info;
            restoreCompanion.getClass();
            Intrinsics.checkNotNullParameter(restoreInfo, "info");
            PlaylistAskRestoreDialogFragment playlistAskRestoreDialogFragment = new PlaylistAskRestoreDialogFragment();
            playlistAskRestoreDialogFragment.setArguments(MavericksExtensionsKt.asMavericksArgs(new PlaylistAskRestoreDialogFragment.Arguments(restoreInfo)));
            FragmentManager childFragmentManager2 = playlistPreferencesFragment2.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
            ReviewDialogLauncher.show(playlistAskRestoreDialogFragment, childFragmentManager2, null);
        } else {
            if (event instanceof MelreBexViewModel.Event.BackupSuccess) {
                // For BackupSuccess, the info is written through the dialog's delegated backupInfo
                // property before the dialog is shown.
                PlaylistPreferencesFragment.BackupSuccessDialogFragment backupSuccessDialogFragment = new PlaylistPreferencesFragment.BackupSuccessDialogFragment();
                MelreBexInfo info = ((MelreBexViewModel.Event.BackupSuccess) event).info;
                Intrinsics.checkNotNullParameter(info, "<set-?>");
                // Index 0 of $$delegatedProperties is the property reference handed to the
                // delegate's setValue.
                backupSuccessDialogFragment.backupInfo$delegate.setValue(backupSuccessDialogFragment, PlaylistPreferencesFragment.BackupSuccessDialogFragment.$$delegatedProperties[0], info);
                FragmentManager childFragmentManager3 = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                // Uses the same show call as the ask dialogs, with a null third argument.
                ReviewDialogLauncher.show(backupSuccessDialogFragment, childFragmentManager3, null);
            } else if (event instanceof MelreBexViewModel.Event.BackupError) {
                // Error kinds are matched by enum ordinal. For example, ordinal 2 shows the
                // no-permission message and ordinal 5 the generic error.
                int ordinal = ((MelreBexViewModel.Event.BackupError) event).error.ordinal();
                if (ordinal == 0) {
                    // The last argument 0 is Toast.LENGTH_SHORT, which every error toast here
                    // uses.
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_no_playlists_to_backup, 0);
                } else if (ordinal == 1) {
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_file, 0);
                } else if (ordinal == 2) {
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_no_permission, 0);
                } else if (ordinal == 3) {
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_data_corrupted, 0);
                } else if (ordinal == 4) {
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_unsupported_version, 0);
                } else {
                    if (ordinal != 5) {
                        // An ordinal past 5 means an error kind with no message in this table.
                        throw new NoWhenBranchMatchedException();
                    }
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.error_generic, 0);
                }
                // Shown once, after the ordinal branch has picked the message.
                makeText.show();
            } else if (event instanceof MelreBexViewModel.Event.RestoreSuccess) {
                // For RestoreSuccess, the restore result is set through the dialog's delegated
                // result property, then the dialog is shown on the child fragment manager.
                PlaylistPreferencesFragment.RestoreSuccessDialogFragment restoreSuccessDialogFragment = new PlaylistPreferencesFragment.RestoreSuccessDialogFragment();
                PlaylistRestoreResult result = ((MelreBexViewModel.Event.RestoreSuccess) event).result;
                Intrinsics.checkNotNullParameter(result, "<set-?>");
                restoreSuccessDialogFragment.result$delegate.setValue(restoreSuccessDialogFragment, PlaylistPreferencesFragment.RestoreSuccessDialogFragment.$$delegatedProperties[0], result);
                FragmentManager childFragmentManager4 = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "getChildFragmentManager(...)");
                ReviewDialogLauncher.show(restoreSuccessDialogFragment, childFragmentManager4, null);
            } else {
                // Any event type not handled above ends here and throws.
                if (!(event instanceof MelreBexViewModel.Event.RestoreError)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Same ordinal table as the backup errors, except ordinal 0, which uses the
                // no-playlists-to-restore message.
                int ordinal2 = ((MelreBexViewModel.Event.RestoreError) event).error.ordinal();
                if (ordinal2 == 0) {
                    // Message text comes from string resources, so the shown text follows the
                    // device locale.
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_no_playlists_to_restore, 0);
                } else if (ordinal2 == 1) {
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_file, 0);
                } else if (ordinal2 == 2) {
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_no_permission, 0);
                } else if (ordinal2 == 3) {
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_data_corrupted, 0);
                } else if (ordinal2 == 4) {
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.melrebex_error_unsupported_version, 0);
                } else {
                    if (ordinal2 != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                    makeText = Toast.makeText(this.fragment.requireContext(), R.string.error_generic, 0);
                }
                makeText.show();
            }
        }
        // Returns Unit for every handled event. No branch suspends.
        return Unit.INSTANCE;
    }
}
