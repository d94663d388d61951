/*
 * Shows a material dialog titled with the delete-playlist string. OK invokes onConfirm, and Cancel
 * only closes the dialog.
 */
package app.dialogs;

import android.content.Context;

import com.dranovel.nomadmusix.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

/**
 * Asks before a playlist is deleted; onConfirm runs only on the positive button.
 */
public final class DeleteConfirmDialog {
    /**
     * Private, so the class is used only through show.
     */
    private DeleteConfirmDialog() {
    }

    /**
     * The value onConfirm returns is ignored. Closing the dialog by back or an outside tap runs
     * nothing.
     */
    public static void show(Context context, Function0<?> onConfirm) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.menu_delete_playlist)
                .setPositiveButton(R.string.ok, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
