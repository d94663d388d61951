/*
 * Handles a picked track URI for the ringtone picker. A null URI does nothing. Otherwise the
 * pending ringtone id is taken and cleared. With no id pending, a message is shown when the
 * activity is a ThemedView. With an id pending, a SetRingtoneBlock runs on the picker's coroutine
 * scope.
 */
package app.dialogs;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import app.coroutines.Launcher;
import app.themed.view.ThemedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackUriHandler implements Function1 {
    public final RingtonePicker picker;

    public TrackUriHandler(RingtonePicker ringtonePicker) {
        this.picker = ringtonePicker;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri it = (Uri) obj;
        if (it != null) {
            RingtonePicker ringtonePicker = this.picker;
            // The id is cleared before use, so a second result cannot apply to the same request.
            String pendingRingtoneId = ringtonePicker.pendingRingtoneId;
            ringtonePicker.pendingRingtoneId = null;
            // Without a pending id there is nothing to set, and the user only gets a message.
            // Activities that are not ThemedViews show nothing.
            if (pendingRingtoneId == null) {
                AppCompatActivity activity = ringtonePicker.activity;
                ThemedView themedViewInvoke = activity instanceof ThemedView ? (ThemedView) activity : null;
                if (themedViewInvoke != null) {
                    ThemedView.Companion.showMessage(themedViewInvoke, 2131820790, null, 6);
                }
            } else {
                // The block gets both the id and the URI, and the work runs on the picker's own
                // scope.
                SetRingtoneBlock block = new SetRingtoneBlock(ringtonePicker, pendingRingtoneId, it, null);
                Launcher.launch(ringtonePicker.scope, null, null, block, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
