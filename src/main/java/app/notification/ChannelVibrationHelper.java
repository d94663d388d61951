/*
 * Turns off vibration on a notification channel, and clears the decoded color-space output of
 * BitmapFactory.Options. The two methods are unrelated.
 */
package app.notification;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;

public final class ChannelVibrationHelper {
    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
