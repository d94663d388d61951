/*
 * Sets pendingIntentForeground and shouldNotify to true. Mask 95 clears bits 32 and 128, so only
 * these two fields take the passed true values.
 */
package app.notification;

public final class ForegroundStateReducer implements nb.l_2 {
    @Override
    public final Object a(Object value) {
        final PlayerNotificationState playerNotificationState = (PlayerNotificationState) value;
        ob.k_2.e(playerNotificationState, "$this$setState");
        return PlayerNotificationState.copy(playerNotificationState, null, null, null, false, false, true, false, true, 95);
    }
}
