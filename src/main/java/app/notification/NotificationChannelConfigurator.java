/*
 * Static helpers that switch off a notification channel's lights, badge and sound, plus one that
 * clears the preferred decode color space on BitmapFactory.Options. The channel settings only take
 * effect if they are made before the channel is registered with the system.
 */
package app.notification;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;

public final class NotificationChannelConfigurator {
    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /** The channel makes no sound. */
    public static void clearSound(NotificationChannel channel) {
        ChannelSoundHelper.clearSound(channel);
    }
}
