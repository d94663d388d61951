/*
 * Returns, by kind, either the PendingIntent that sends PlaybackAction.CloseByNoti, which
 * NotificationActionsHolder uses as the delete intent, or the component names of the three player
 * widget providers.
 */
package app.notification;

import app.modules.PlaybackAction;
import musicplayer.widget.WidgetUpdater;

import android.content.ComponentName;

import com.dranovel.nomadmusix.widget.PlayerAppWidgetProvider;
import com.dranovel.nomadmusix.widget.providers.LargePlayerAppWidgetProvider;
import com.dranovel.nomadmusix.widget.providers.MediumPlayerAppWidgetProvider;

public final class WidgetComponentsProvider implements nb.a_2 {
    public final int kind;
    public final Object target;

    public WidgetComponentsProvider(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                final PlaybackAction action = PlaybackAction.CloseByNoti;
                final NotificationActionsHolder holder = (NotificationActionsHolder) this.target;
                // Unlike the button providers, this returns the PendingIntent itself, with no
                // action built around it.
                result = PlaybackAction.getPendingIntent(action, holder.service);
                break;
            default:
                final WidgetUpdater widgetUpdater = (WidgetUpdater) this.target;
                // The array lists the base, medium and large providers in that order, each bound
                // to the widget updater's service context, and is passed to ab.p_2.f.
                result = ab.p_2.f(new ComponentName[]{new ComponentName(widgetUpdater.service, PlayerAppWidgetProvider.class), new ComponentName(widgetUpdater.service, MediumPlayerAppWidgetProvider.class), new ComponentName(widgetUpdater.service, LargePlayerAppWidgetProvider.class)});
                break;
        }
        return result;
    }
}
