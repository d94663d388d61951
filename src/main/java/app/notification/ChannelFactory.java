/*
 * Creates the playback notification channel and sets a preferred decode color space on
 * BitmapFactory.Options. The two helpers share no state.
 */
package app.notification;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class ChannelFactory {
    /** The playback notification channel's id. */
    public static final String CHANNEL_ID = "com.dranovel.nomadmusix.mediasession_notification";

    public static NotificationChannel createChannel(String channelName) {
        // The id literal must stay equal to CHANNEL_ID. Importance 2 is
        // NotificationManager.IMPORTANCE_LOW, which shows the notification without making a sound.
        return new NotificationChannel(
                "com.dranovel.nomadmusix.mediasession_notification",
                channelName,
                2
        );
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
