/*
 * Returns one of three values, picked by kind and built from target on each d() call. These are
 * the notification close button, the AppWidgetManager for a widget updater's service, or the
 * result of running another nb.a_2.
 */
package app.notification;

import app.modules.PlaybackAction;
import com.dranovel.nomadmusix.R;
import musicplayer.widget.WidgetUpdater;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;

public final class LazyNotificationValue implements nb.a_2 {
    public final int kind;
    public final Object target;

    public LazyNotificationValue(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            // Kind 0 expects a NotificationActionsHolder, and a target of any other type fails the
            // cast with a ClassCastException.
            case 0:
                final PlaybackAction action = PlaybackAction.CloseByNoti;
                final NotificationActionsHolder notificationActionsHolder = (NotificationActionsHolder) this.target;
                final PendingIntent pendingIntent = PlaybackAction.getPendingIntent(action, notificationActionsHolder.service);
                ob.k_2.b(pendingIntent);
                result = notificationActionsHolder.buildAction(R.drawable.ic_notification_close, R.string.notification_close, pendingIntent);
                break;
            case 1:
                result = AppWidgetManager.getInstance(((WidgetUpdater) this.target).service);
                break;
            default:
                // Any kind other than 0 or 1 runs the target's d() only for its side effect. It
                // discards that result and returns Za.s_2.a.
                final nb.a_2 close = (nb.a_2) this.target;
                close.d();
                result = Za.s_2.a;
                break;
        }
        return result;
    }
}
