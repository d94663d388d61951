/*
 * Dialog button listener whose click only reads the configure fragment's companion and takes no
 * other action, leaving the dialog's own handling as the sole effect.
 */
package app.ui.widgets;

import android.content.DialogInterface;

import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        WidgetConfigureFragment.Companion companion = WidgetConfigureFragment.Companion;
    }
}
