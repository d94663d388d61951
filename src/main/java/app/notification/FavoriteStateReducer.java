/*
 * Replaces only the favorite flag of the notification state. Mask 239 leaves just bit 16 clear, so
 * isFavoriteTrack comes from the field and everything else is kept.
 */
package app.notification;

public final class FavoriteStateReducer implements nb.l_2 {
    public final boolean isFavorite;

    public FavoriteStateReducer(final boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object a(Object value) {
        final PlayerNotificationState notificationState = (PlayerNotificationState) value;
        ob.k_2.e(notificationState, "$this$setState");
        return PlayerNotificationState.copy(notificationState, null, null, null, false, this.isFavorite, false, false, false, 239);
    }
}
