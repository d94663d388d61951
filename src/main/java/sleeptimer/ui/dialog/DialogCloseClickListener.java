/*
 * Click handler shared by three unrelated screens, where kind picks both the action and the type
 * that target must have. Kind 0 closes the sleep timer dialog, kind 1 forwards a folder click from
 * a list item, and every other kind dismisses the playlist backup prompt. A target that does not
 * match its kind fails with ClassCastException when clicked. Both fields are final, so one
 * instance always does the same thing.
 */
package sleeptimer.ui.dialog;

import analytics.Screens;

import android.view.View;

import app.ui.listitems.CallbackHolder;
import app.mediadatabase.Folder;

import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupDialogFragment;
import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogCloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SleepTimerDialogFragment.Companion companion = SleepTimerDialogFragment.Companion;
                Screens.SleepTimerScreen sleepTimerScreen = Screens.SleepTimerScreen.INSTANCE;
                // The close click is logged before dismiss, so it is recorded even though the
                // fragment is going away.
                sleepTimerScreen.click("close").done();
                ((SleepTimerDialogFragment) this.target).dismiss();
                return;
            case 1:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                Folder folder = callbackHolder.item;
                // Nothing happens unless the holder has both a bound folder and a callback; a
                // click on an unbound or detached row is dropped silently.
                if (folder != null) {
                    CallbackHolder.Callback callback = callbackHolder.callback;
                    if (callback != null) {
                        callback.onItemClick(folder);
                        return;
                    }
                    return;
                }
                return;
            default:
                PlaylistAskBackupDialogFragment.Companion companion2 = PlaylistAskBackupDialogFragment.Companion;
                ((PlaylistAskBackupDialogFragment) this.target).dismiss();
                return;
        }
    }
}
