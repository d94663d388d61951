/*
 * Kind 0 builds the skip-previous notification button from a NotificationActionsHolder. Any other
 * kind flips a Boolean held in a p0_2 state and returns Za.s_2.a.
 */
package app.notification;

import app.modules.PlaybackAction;

import android.app.PendingIntent;

import O.p0_2;
import com.dranovel.nomadmusix.R;

public final class SkipPrevAction implements nb.a_2 {
    public final int kind;
    public final Object target;

    public SkipPrevAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                // As with the other buttons, the PendingIntent is created in the holder's service
                // context at each d() call.
                final PlaybackAction action = PlaybackAction.SkipPrev;
                final NotificationActionsHolder holder = (NotificationActionsHolder) this.target;
                final PendingIntent pendingIntent = PlaybackAction.getPendingIntent(action, holder.service);
                ob.k_2.b(pendingIntent);
                result = holder.buildAction(R.drawable.ic_notification_previous, R.string.notification_previous, pendingIntent);
                break;
            default:
                final p0_2 state = (p0_2) this.target;
                // The stored value must be a non-null Boolean, because it is cast and unboxed
                // before it is negated.
                state.setValue(!(Boolean) state.getValue());
                result = Za.s_2.a;
                break;
        }
        return result;
    }
}
