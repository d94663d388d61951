/*
 * Dialog button listener that picks its action by variant. Variant 0 launches a RingtoneChanger's
 * write-settings permission screen. Any other variant calls onDialogConfirmed on a
 * PlaylistPreferencesFragment.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.dranovel.nomadmusix.ui.melrebex.PlaylistPreferencesFragment;

import kotlin.Unit;

public final class RingtoneClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public RingtoneClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        // The target must match the variant, or the cast throws ClassCastException on click.
        switch (this.variant) {
            case 0:
                ((RingtoneChanger) obj).permissionLauncher.launch(Unit.INSTANCE);
                return;
            default:
                ((PlaylistPreferencesFragment) obj).onDialogConfirmed();
                return;
        }
    }
}
