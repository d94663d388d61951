/*
 * Builds, on each d() call, the pause button for the notification. It uses the pause icon and
 * label, wired to PlaybackAction.PlayOrPause, the same toggle the play button sends.
 */
package app.notification;

import app.modules.PlaybackAction;

import android.app.PendingIntent;
import com.dranovel.nomadmusix.R;

public final class PauseAction implements nb.a_2 {
    public final NotificationActionsHolder holder;

    public PauseAction(final NotificationActionsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object d() {
        final PlaybackAction action = PlaybackAction.PlayOrPause;
        final PendingIntent pendingIntent = PlaybackAction.getPendingIntent(action, this.holder.service);
        ob.k_2.b(pendingIntent);
        return this.holder.buildAction(R.drawable.ic_notification_pause, R.string.notification_pause, pendingIntent);
    }
}
