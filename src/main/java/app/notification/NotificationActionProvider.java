package app.notification;

import android.app.PendingIntent;

import app.modules.PlaybackAction;

/**
 * The notification's lazily built actions and intents, by kind: 0 play, 1 skip to next, 2 skip to
 * previous, 3 close, 4 the close intent sent when the notification is swiped away.
 */
public final class NotificationActionProvider implements nb.a_2 {
    public final int kind;
    public final NotificationActionsHolder holder;

    public NotificationActionProvider(int kind, NotificationActionsHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                return holder.buildAction(2131231259, 2131821073, PlaybackAction.getPendingIntent(PlaybackAction.PlayOrPause, holder.service));
            case 1:
                return holder.buildAction(2131231263, 2131821075, PlaybackAction.getPendingIntent(PlaybackAction.SkipNext, holder.service));
            case 2:
                return holder.buildAction(2131231264, 2131821076, PlaybackAction.getPendingIntent(PlaybackAction.SkipPrev, holder.service));
            case 3:
                return holder.buildAction(2131231251, 2131821071, PlaybackAction.getPendingIntent(PlaybackAction.CloseByNoti, holder.service));
            default: {
                PendingIntent close = PlaybackAction.getPendingIntent(PlaybackAction.CloseByNoti, holder.service);
                return close;
            }
        }
    }
}
