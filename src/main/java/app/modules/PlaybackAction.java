/*
 * Playback commands, each bound to the Intent action string that carries it. buildIntent makes an
 * explicit intent for the foreground action receiver or for the service, with an optional track
 * id. The PendingIntent methods wrap that intent so another component can fire it later.
 */
package app.modules;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.util.MediaPermissions;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerForegroundActionReceiver;
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

import kotlin.jvm.internal.Intrinsics;

public enum PlaybackAction {
    Play("play"),
    Pause("pause"),
    PlayOrPause("play_pause"),
    SkipNext("skip_next"),
    SkipPrev("skip_prev"),
    ToggleShuffle("toggle_shuffle"),
    ToggleRepeat("toggle_repeat"),
    AddToFavorites("add_to_favorites"),
    RemoveFromFavorites("remove_from_favorites"),
    CloseByNoti("close_by_noti"),
    DummyAction("dummy_action");

    public final String actionName;

    PlaybackAction(String str) {
        this.actionName = str;
    }

    public static final PendingIntent getPendingIntent(PlaybackAction playbackAction, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 0x8000000 is PendingIntent.FLAG_UPDATE_CURRENT, ORed with the immutability flag from
        // MediaPermissions. This form always targets the service and carries no track id.
        return PendingIntent.getService(context, 0, playbackAction.buildIntent(context, null, false), 0x8000000 | MediaPermissions.pendingIntentFlagImmutable);
    }

    @SuppressLint("NewApi")
    public final PendingIntent buildPendingIntent(Context context, Long l10) {
        boolean z10 = false;
        // From API 26 the intent targets the receiver and is sent with getBroadcast; below that it
        // targets the service and uses getService. The component and the call must stay paired.
        if (Build.VERSION.SDK_INT >= 26) {
            z10 = true;
        }
        Intent intentBuildIntent = buildIntent(context, l10, z10);
        int i10 = 0x8000000 | MediaPermissions.pendingIntentFlagImmutable;
        // The request code is 0 for every action, so two calls with the same action but different
        // track ids share one PendingIntent, and the latest extras replace the old ones.
        return z10 ?
                PendingIntent.getBroadcast(context, 0, intentBuildIntent, i10) :
                PendingIntent.getService(context, 0, intentBuildIntent, i10);
    }

    public final Intent buildIntent(Context context, Long l10, boolean z10) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(actionName);
        intent.setComponent(
                new ComponentName(context.getApplicationContext(),
                        (Class<?>) (z10 ? MusicPlayerForegroundActionReceiver.class : MusicPlayerService.class)));
        if (l10 != null) {
            intent.putExtra("trackRefId", l10.longValue());
        }
        return intent;
    }
}
