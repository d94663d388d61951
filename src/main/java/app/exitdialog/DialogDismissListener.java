/*
 * Runs the exit dialog's cleanup action on every dismissal of the sheet, whatever closed it, so
 * stale ads are destroyed and a refresh can start; a null action is skipped.
 */
package app.exitdialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ExitDialog exitDialog;

    public DialogDismissListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AdCleanupAction cleanupAction = this.exitDialog.cleanupAction;
        if (cleanupAction != null) {
            cleanupAction.d();
        }
    }
}
