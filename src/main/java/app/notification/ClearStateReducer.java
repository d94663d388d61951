/*
 * Returns a copy of the notification state with prePlaybackForeground set to false. Mask 191
 * leaves only bit 64 clear, so every other field is kept.
 */
package app.notification;

public final class ClearStateReducer implements nb.l_2 {
    @Override
    public final Object a(Object value) {
        PlayerNotificationState playerNotificationState = (PlayerNotificationState) value;

        ob.k_2.e(playerNotificationState, "$this$setState");
        return PlayerNotificationState.copy(playerNotificationState, null, null, null, false, false, false, false, false, 191);
    }
}
