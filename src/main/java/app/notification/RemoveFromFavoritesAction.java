/*
 * Builds, on each d() call, the notification button that sends PlaybackAction.RemoveFromFavorites.
 * It is drawn with the favorite-on icon, since it appears when the current track is already a
 * favorite.
 */
package app.notification;

import app.modules.PlaybackAction;

import android.app.PendingIntent;
import com.dranovel.nomadmusix.R;

public final class RemoveFromFavoritesAction implements nb.a_2 {
    public final NotificationActionsHolder holder;

    public RemoveFromFavoritesAction(final NotificationActionsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object d() {
        final PlaybackAction action = PlaybackAction.RemoveFromFavorites;
        final PendingIntent pendingIntent = PlaybackAction.getPendingIntent(action, this.holder.service);
        ob.k_2.b(pendingIntent);
        return this.holder.buildAction(R.drawable.ic_notification_favorite_on, R.string.notification_remove_from_favorites, pendingIntent);
    }
}
