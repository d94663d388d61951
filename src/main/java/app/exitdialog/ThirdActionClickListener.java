/*
 * Handles a click by dismissing the exit sheet and then running exitLogAction, which logs the
 * premium-upgrade click and opens the purchase flow tagged "exit"; a null field skips its step.
 */
package app.exitdialog;

import android.view.View;

public final class ThirdActionClickListener implements View.OnClickListener {
    public final ExitDialog exitDialog;

    public ThirdActionClickListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onClick(View view) {
        ExitDialog exitDialog = this.exitDialog;
        androidx.appcompat.app.AppCompatDialog dialog = exitDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ExitLogAction exitLogAction = exitDialog.exitLogAction;
        if (exitLogAction != null) {
            exitLogAction.d();
        }
    }
}
