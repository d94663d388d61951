package app.notification;

/**
 * Creates a new j1.s_2 for the holder's service on every d() call.
 */
public final class MediaSessionProvider implements nb.a_2 {
    public final NotificationActionsHolder holder;

    public MediaSessionProvider(final NotificationActionsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object d() {
        return new j1.s_2(this.holder.service);
    }
}
