/*
 * Returns one of three results chosen by kind: the notification play button, an ad-click log for
 * the exit dialog, or a new advertising manager for the default provider. The type of target
 * depends on kind, and a mismatch fails its cast.
 */
package app.notification;

import app.admob.AdMobAdvertisingManager;
import app.exitdialog.ExitDialog;
import app.modules.PlaybackAction;
import advertising.AdvertisingManager;
import analytics.Screens;

import android.app.PendingIntent;

import com.dranovel.nomadmusix.R;
import kotlin.NoWhenBranchMatchedException;

public final class PlayOrPauseActionProvider implements nb.a_2 {
    public final int kind;
    public final Object target;

    public PlayOrPauseActionProvider(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            // The play button sends PlaybackAction.PlayOrPause, as PauseAction does, but with the
            // play icon and label.
            case 0:
                PlaybackAction action = PlaybackAction.PlayOrPause;
                NotificationActionsHolder holder = (NotificationActionsHolder) this.target;
                PendingIntent pendingIntent = PlaybackAction.getPendingIntent(action, holder.service);
                ob.k_2.b(pendingIntent);
                result = holder.buildAction(R.drawable.ic_notification_play, R.string.notification_play, pendingIntent);
                break;
            case 1:
                final ExitDialog exitFragment = (ExitDialog) this.target;
                // The click is logged only while the exit dialog has an ad shown.
                if (exitFragment.shownAd != null) {
                    Screens.ExitDialogScreen.instance.adClick().log();
                }

                result = Za.s_2.a;
                break;
            default:
                // The provider's ordinal is mapped through the switch table. Only a value that
                // maps to 1 yields an AdMob manager, and any other value throws
                // NoWhenBranchMatchedException.
                switch (AdvertisingManager.AdTypeSwitchMap.$SwitchMap$b8$b_2[AdvertisingManager.defaultProvider.ordinal()]) {
                    case 1:
                        result = new AdMobAdvertisingManager(((AdvertisingManager) this.target).application);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
        }
        return result;
    }
}
