/*
 * Does one of two jobs, by kind. Kind 0 builds the skip-next notification button from a
 * NotificationActionsHolder, and any other kind turns a PlayerState into a whole number of
 * seconds.
 */
package app.notification;

import app.mediadatabase.Track;
import app.modules.PlaybackAction;
import app.player2.PlayerState;

import android.app.PendingIntent;
import com.dranovel.nomadmusix.R;

public final class SkipNextAction implements nb.a_2 {
    public final int kind;
    public final Object target;

    public SkipNextAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                final PlaybackAction action = PlaybackAction.SkipNext;
                final NotificationActionsHolder holder = (NotificationActionsHolder) this.target;
                final PendingIntent pendingIntent = PlaybackAction.getPendingIntent(action, holder.service);
                ob.k_2.b(pendingIntent);
                result = holder.buildAction(R.drawable.ic_notification_next, R.string.notification_next, pendingIntent);
                break;
            default:
                float divisor;
                float millis;
                final PlayerState playerState = (PlayerState) this.target;
                // A negative player value means it is not known yet; fall back to the track's duration.
                if (playerState.playback.player.k() >= 0L) {
                    millis = (float) playerState.playback.player.k();
                    divisor = (float) 1000;
                } else {
                    final Track track = playerState.track;
                    if (track == null) {
                        millis = 0.0F;
                        divisor = 1.0F;
                    } else {
                        // Track duration is in milliseconds, so it uses the same divisor of 1000
                        // as the player value.
                        millis = (float) track.getDurationMs();
                        divisor = (float) 1000;
                    }
                }
                // Example: a player value of 125400 gives 125.4 and then 125, and with no player
                // value and no track, 0 / 1 gives 0.
                float seconds = millis / divisor;
                // Floor followed by the int cast returns an Integer. A float keeps whole
                // milliseconds exact only up to 2^24, about 4.6 hours.
                result = (int) (float) Math.floor(seconds);
                break;
        }
        return result;
    }
}
