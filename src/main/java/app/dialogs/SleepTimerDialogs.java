/*
 * Shows the dialog that asks whether to cancel the sleep timer, with a confirm and a cancel
 * button.
 */
package app.dialogs;

import base.BaseActivity;

import com.dranovel.nomadmusix.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SleepTimerDialogs {
    /**
     * Asks for confirmation. The callback runs only when the positive button is pressed, and the
     * negative button is handled by DismissClickListener.
     */
    public static final void showConfirmDialog(BaseActivity activity, Function0 function0) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
        materialAlertDialogBuilder.setTitle(R.string.sleep_timer_cancel_confirm_title);
        materialAlertDialogBuilder.setMessage(R.string.sleep_timer_cancel_confirm_message);
        // ButtonClickListener variant 0 casts its target to Function0 and invokes it.
        materialAlertDialogBuilder.setPositiveButton(R.string.sleep_timer_cancel_confirm_button, new ButtonClickListener(0, function0));
        materialAlertDialogBuilder.setNegativeButton(R.string.cancel, new DismissClickListener());
        materialAlertDialogBuilder.create().show();
    }
}
