package app.notification;

import android.app.NotificationChannel;

/** The playback channel's light colour: none (the notification does not light the LED). */
public final class ChannelColorHelper {
    private ChannelColorHelper() {
    }

    public static void setPreferredColorSpace(NotificationChannel channel) {
        NotificationChannelConfigurator.disableLights(channel);
    }
}
