package app.notification;

/**
 * Gets the NotificationManagerCompat for the holder's service on every d() call.
 */
public final class MediaSessionProvider implements nb.a_2 {
    public final NotificationActionsHolder holder;

    public MediaSessionProvider(final NotificationActionsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object d() {
        return androidx.core.app.NotificationManagerCompat.from(this.holder.service);
    }
}
