/*
 * Click listener that does nothing in any variant. The ringtone permission dialog's cancel button
 * uses it, so the dialog just closes and the pending ringtone stays set.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public NoOpClickListener(int i) {
        this.variant = i;
    }

    private final void onNoOp(DialogInterface dialogInterface, int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
    }
}
