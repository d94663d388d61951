/*
 * Sets whether the playback controls show the playing state. When that state becomes true, it also
 * forces a notification update.
 */
package app.notification;

public final class ControlPlayingStateReducer implements nb.l_2 {
    public final boolean controlPlaying;

    public ControlPlayingStateReducer(boolean controlPlaying) {
        this.controlPlaying = controlPlaying;
    }

    @Override
    public final Object a(Object value) {
        boolean shouldNotify;
        PlayerNotificationState p = (PlayerNotificationState) value;

        ob.k_2.e(p, "$this$setState");
        // Example: true gives isControlPlaying true and shouldNotify true, while false sets
        // isControlPlaying false and keeps whatever shouldNotify already was.
        if (this.controlPlaying) {
            shouldNotify = true;
        } else {
            shouldNotify = p.shouldNotify;
        }

        // Mask 119 leaves bits 8 and 128 clear, so only those two fields change.
        return PlayerNotificationState.copy(p, null, null, null, this.controlPlaying, false, false, false, shouldNotify, 119);
    }
}
