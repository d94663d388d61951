/*
 * Drops the track and the album art from the state. Mask 249 clears only bits 2 and 4, so both
 * become null.
 */
package app.notification;

public final class DefaultStateReducer implements nb.l_2 {
    @Override
    public final Object a(Object value) {
        final PlayerNotificationState playerNotificationState = (PlayerNotificationState) value;
        return PlayerNotificationState.copy(playerNotificationState, null, null, null, false, false, false, false, false, 249);
    }
}
