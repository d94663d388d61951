/*
 * Handles a click by dismissing the exit sheet and then running exitTopLogAction, which logs the
 * remove-ads click and opens the purchase flow tagged "exit_top"; a null field skips its step.
 */
package app.exitdialog;

import android.view.View;

public final class SecondActionClickListener implements View.OnClickListener {
    public final ExitDialog exitDialog;

    public SecondActionClickListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onClick(View view) {
        ExitDialog exitDialog = this.exitDialog;
        androidx.appcompat.app.AppCompatDialog dialog = exitDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ExitTopLogAction exitTopLogAction = exitDialog.exitTopLogAction;
        if (exitTopLogAction != null) {
            exitTopLogAction.d();
        }
    }
}
