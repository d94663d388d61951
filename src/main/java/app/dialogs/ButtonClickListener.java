/*
 * Dialog button listener that picks its action by variant. Variant 0 runs a Function0, as the
 * sleep timer confirm dialog does. Any other variant calls onDialogConfirmed on a
 * PlaylistPreferencesFragment.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.dranovel.nomadmusix.ui.melrebex.PlaylistPreferencesFragment;

import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public ButtonClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        // The target must match the variant, or the cast throws ClassCastException on click.
        switch (this.variant) {
            case 0:
                ((Function0) obj).invoke();
                return;
            default:
                ((PlaylistPreferencesFragment) obj).onDialogConfirmed();
                return;
        }
    }
}
