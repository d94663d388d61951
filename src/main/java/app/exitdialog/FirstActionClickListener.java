/*
 * Handles a click by dismissing the exit sheet, which triggers the dismiss listener's cleanup, and
 * then running the exit action; either step is skipped when its field is null.
 */
package app.exitdialog;

import android.view.View;

public final class FirstActionClickListener implements View.OnClickListener {
    public final ExitDialog exitDialog;

    public FirstActionClickListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onClick(View view) {
        ExitDialog exitDialog = this.exitDialog;
        androidx.appcompat.app.AppCompatDialog dialog = exitDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ExitAffinityAction exitAction = exitDialog.exitAction;
        if (exitAction != null) {
            exitAction.d();
        }
    }
}
