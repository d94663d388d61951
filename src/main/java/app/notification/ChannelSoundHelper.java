/*
 * Silences a notification channel by setting both its sound and its audio attributes to null.
 */
package app.notification;

import android.app.NotificationChannel;

public final class ChannelSoundHelper {
    public static void clearSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
