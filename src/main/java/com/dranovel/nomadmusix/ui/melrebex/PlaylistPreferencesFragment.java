package com.dranovel.nomadmusix.ui.melrebex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.mvrx.StateContainerKt;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import melrebex.BackupStore;
import melrebex.PlaylistRestoreResult;

import static org.koin.java.KoinJavaComponent.get;

/**
 * The playlist backup screen: "back up" offers the user playlists for a new backup, "restore"
 * offers the backup found on the device (after the storage permission below Android 13; with no
 * backup found it asks for the backup folder first). The view model's events go to
 * PlaylistEventsFlowCollector; the dialogs' confirmed ids come back as their Callbacks.
 */
public final class PlaylistPreferencesFragment extends Fragment
        implements PlaylistAskBackupDialogFragment.Callbacks, PlaylistAskRestoreDialogFragment.Callbacks {

    private final Lazy<MelreBexViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(
            this, MelreBexViewModel.class, MelreBexState.class, () -> null,
            new AskBackupTitleProvider(new ClassNameProvider((ClassReference) Reflection.getOrCreateKotlinClass(MelreBexViewModel.class))));

    /** The loading dialog shown while a task runs (SetupLoadingDialogCollector); null while none runs. */
    public Dialog loadingDialog;

    /** Asks for READ_EXTERNAL_STORAGE before a restore; granted goes on with the restore. */
    public final ActivityResultLauncher<String> readPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    proceedAfterPermission();
                } else {
                    Toast.makeText(requireContext(), R.string.melrebex_error_no_permission, Toast.LENGTH_SHORT).show();
                }
            });

    public MelreBexViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button backupButton = new Button(requireContext());
        backupButton.setText(R.string.melrebex_ask_backup_title);
        backupButton.setOnClickListener(v -> getViewModel().askBackup());
        root.addView(backupButton);
        Button restoreButton = new Button(requireContext());
        restoreButton.setText(R.string.melrebex_restore_dialog_title);
        // MelreBexCallback(0): asks for the backup folder, the permission, or goes on with the restore.
        restoreButton.setOnClickListener(v -> StateContainerKt.withState(getViewModel(), new MelreBexCallback(0, this)));
        root.addView(restoreButton);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(getViewModel().getEventsFlow(),
                        new PlaylistEventsFlowCollector(this, null), continuation));
        // The loading dialog shows while a task runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(getViewModel().getStateFlow(),
                        (state, c) -> new SetupLoadingDialogCollector(this, null).invoke(IsTaskRunningProperty.instance.get(state), c),
                        continuation));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A backup folder chosen meanwhile may hold a backup.
        getViewModel().reloadBackup();
    }

    /** The storage permission is there (or not needed): offer the backup's playlists. */
    public void proceedAfterPermission() {
        getViewModel().askRestore();
    }

    /** "No backup found" was confirmed: the backup folder is chosen. */
    public void onDialogConfirmed() {
        BackupStore store = get(BackupStore.class);
        store.launchPicker(requireActivity());
    }

    @Override
    public void onBackupPlaylistsSelected(@NonNull java.util.Set<String> playlistIds) {
        getViewModel().runBackup(playlistIds);
    }

    @Override
    public void onRestorePlaylistsSelected(@NonNull java.util.Set<String> playlistIds) {
        getViewModel().runRestore(playlistIds);
    }

    /** A value kept in the fragment's arguments, so it survives the dialog's re-creation. */
    static final class ArgumentProperty implements ReadWriteProperty<Fragment, Object> {
        @Override
        public Object getValue(Fragment thisRef, @NonNull KProperty<?> property) {
            Bundle args = thisRef.getArguments();
            return args == null ? null : args.getParcelable(property.getName());
        }

        @Override
        public void setValue(Fragment thisRef, @NonNull KProperty<?> property, Object value) {
            Bundle args = thisRef.getArguments();
            if (args == null) {
                args = new Bundle();
                thisRef.setArguments(args);
            }
            args.putParcelable(property.getName(), (Parcelable) value);
        }
    }

    /** Tells how many playlists the backup holds. */
    public static final class BackupSuccessDialogFragment extends DialogFragment {
        public static final KProperty<?>[] $$delegatedProperties = {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(BackupSuccessDialogFragment.class,
                        "backupInfo", "getBackupInfo()Lcom/dranovel/nomadmusix/ui/melrebex/MelreBexInfo;", 0))
        };

        public final ArgumentProperty backupInfo$delegate = new ArgumentProperty();

        public MelreBexInfo getBackupInfo() {
            return (MelreBexInfo) backupInfo$delegate.getValue(this, $$delegatedProperties[0]);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            int count = getBackupInfo().playlists.size();
            return new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.melrebex_ask_backup_title)
                    .setMessage(getString(R.string.melrebex_backup_success, count))
                    .setPositiveButton(R.string.ok, null)
                    .create();
        }
    }

    /** Tells how many playlists were restored and how many tracks were not found. */
    public static final class RestoreSuccessDialogFragment extends DialogFragment {
        public static final KProperty<?>[] $$delegatedProperties = {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(RestoreSuccessDialogFragment.class,
                        "result", "getResult()Lmelrebex/PlaylistRestoreResult;", 0))
        };

        /** The property array under the name the dialog's click listener reads (it reads no entry). */
        public static final ub.g_2<Object>[] delegatedProperties = new ub.g_2[0];

        public final ArgumentProperty result$delegate = new ArgumentProperty();

        public PlaylistRestoreResult getResult() {
            return (PlaylistRestoreResult) result$delegate.getValue(this, $$delegatedProperties[0]);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            PlaylistRestoreResult result = getResult();
            String message = getString(R.string.melrebex_restore_success, result.updatedPlaylistCount, result.totalPlaylistCount);
            if (!result.notFoundFiles.isEmpty()) {
                message += "\n" + getString(R.string.melrebex_restore_not_found, result.notFoundFiles.size());
            }
            Dialog dialog = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.melrebex_restore_dialog_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, null)
                    .create();
            // OK goes to the first-commit listener's restore-done branch, which closes the dialog.
            dialog.setOnShowListener(shown -> ((androidx.appcompat.app.AlertDialog) dialog)
                    .getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new app.ui.listitems.DialogClickListener(1, this)));
            return dialog;
        }

        public void closeDialog() {
            dismiss();
        }
    }
}
