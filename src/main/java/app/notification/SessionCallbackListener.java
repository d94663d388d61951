/*
 * Rebuilds the player notification when the media session reports it is done, and pushes the new
 * notification into the controller's notification flow.
 */
package app.notification;

import app.mediasession.MediaSessionController;

public final class SessionCallbackListener implements MediaSessionController.DoneCallback {
    public final MusicPlayerNotificationController owner;

    public SessionCallbackListener(final MusicPlayerNotificationController controller) {
        this.owner = controller;
    }

    @Override
    public final void onDone() {
        final MusicPlayerNotificationController notificationController = this.owner;
        // This is skipped while no notification is shown, so a hidden notification is never
        // rebuilt or emitted.
        if (notificationController.getNotificationShown()) {
            notificationController.getNotificationFlow().tryEmit(notificationController.buildNotification());
        }
    }
}
