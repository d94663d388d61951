/*
 * Callback that takes a boolean result and acts according to an action code. Code 0 treats the
 * target as the artist menu dialog, shows one of two messages through its MessageHost depending on
 * the result, and dismisses the dialog. Every other code starts a LauncherTasks.LaunchJob on the
 * launcher activity, passing it the flag. Both branches return s_2.a.
 */
package app.ui.actions;

import app.launcher.LauncherTasks;
import app.messages.MessageHost;
import app.ui.host.MessageHosts;

import Za.s_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.launcher.LauncherActivity;

public final class ArtistMenuFunction implements nb.l_2 {
    public final int action;
    public final Object target;

    public ArtistMenuFunction(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.action) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BottomSheetDialogFragment bottomSheetDialogFragment = (ArtistMenuDialogFragment) this.target;
                MessageHost host = MessageHosts.find(bottomSheetDialogFragment);
                if (host != null) {
                    MessageHost.DefaultImpls.show(host, booleanValue ? 2131821432 : 2131821425, null, 6);
                }
                // The dialog is dismissed even when no MessageHost is found, so the message is
                // skipped but the menu still closes.
                bottomSheetDialogFragment.dismiss();
                return s_2.a;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                K.n_2.c(Db.k_2.a(launcherActivity), null, null, new LauncherTasks.LaunchJob(booleanValue2, launcherActivity, null), 3);
                return s_2.a;
        }
    }
}
