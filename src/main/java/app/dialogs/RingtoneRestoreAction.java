/*
 * Undo action attached to the ringtone-set message. It writes the ringtone URI saved before the
 * change back as the default, then reports success or failure in the same view.
 */
package app.dialogs;

import android.media.RingtoneManager;
import android.net.Uri;

import app.logging.LogRoot;
import app.themed.view.ThemedView;

import com.dranovel.nomadmusix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RingtoneRestoreAction implements Function1 {
    public final RingtoneChanger ringtoneChanger;
    public final Uri previousUri;

    public RingtoneRestoreAction(RingtoneChanger ringtoneChanger, Uri uri) {
        this.ringtoneChanger = ringtoneChanger;
        this.previousUri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        RingtoneChanger ringtoneChanger = this.ringtoneChanger;
        Uri actionRingtoneUri = this.previousUri;
        ThemedView holder = (ThemedView) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        try {
            // Type 1 is RingtoneManager.TYPE_RINGTONE, the same type RingtoneChanger replaced, so
            // the undo restores exactly that setting.
            RingtoneManager.setActualDefaultRingtoneUri(ringtoneChanger.activity, 1, actionRingtoneUri);
            ThemedView.Companion.showMessage(holder, R.string.ringtone_restored, null, 6);
        } catch (Throwable th) {
            ThemedView.Companion.showMessage(holder, R.string.ringtone_set_failed, null, 6);
            LogRoot.tree.error(th, "Failed to restore the ringtone");
        }
        return Unit.INSTANCE;
    }
}
