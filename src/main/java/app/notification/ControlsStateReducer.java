/*
 * Marks the state as foreground before playback and asks for a notification. Mask 63 clears bits
 * 64 and 128, so both fields are set to true and the rest are kept.
 */
package app.notification;

public final class ControlsStateReducer implements nb.l_2 {
    @Override
    public final Object a(Object value) {
        PlayerNotificationState playerNotificationState = (PlayerNotificationState) value;

        ob.k_2.e(playerNotificationState, "$this$setState");
        return PlayerNotificationState.copy(playerNotificationState, null, null, null, false, false, false, true, true, 63);
    }
}
