/*
 * Builds the notification button that sends PlaybackAction.AddToFavorites to the service, shown
 * with the favorite-off icon and the add-to-favorites label. A new button is made on each d()
 * call.
 */
package app.notification;

import app.modules.PlaybackAction;

import android.app.PendingIntent;
import com.dranovel.nomadmusix.R;

public final class AddToFavoritesAction implements nb.a_2 {
    public final NotificationActionsHolder holder;

    public AddToFavoritesAction(final NotificationActionsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object d() {
        final PlaybackAction action = PlaybackAction.AddToFavorites;
        final PendingIntent pendingIntent = PlaybackAction.getPendingIntent(action, this.holder.service);
        ob.k_2.b(pendingIntent);
        // The off icon shows the track is not yet a favorite, and RemoveFromFavoritesAction pairs
        // the on icon with the opposite action.
        return this.holder.buildAction(R.drawable.ic_notification_favorite_off, R.string.notification_add_to_favorites, pendingIntent);
    }
}
