/*
 * A two-way Function1 chosen by kind. Kind 0 works on the player binder: it removes the service's
 * entries matched by an ArtistsFilterFunction built with 1, logs, and then removes the
 * notification. Any other kind is a state transform that copies a PlayerState with status IDLE and
 * a fresh DeviceAttributes(0). All other fields keep their values from the given state.
 */
package app.playback;

import app.artists.ui.ArtistsFilterFunction;
import app.modules.DeviceAttributes;
import app.notification.MusicPlayerNotificationController;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;
import com.dranovel.nomadmusix.musicplayer.PlayerState;
import com.dranovel.nomadmusix.musicplayer.PlayerStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StopAction implements Function1 {
    public final int kind;

    public StopAction(int i3) {
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MusicPlayerBinder musicPlayerBinder = (MusicPlayerBinder) obj;
                Intrinsics.checkNotNullParameter(musicPlayerBinder, "it");
                ArtistsFilterFunction artistsFilterFunction = new ArtistsFilterFunction(1);
                MusicPlayerService musicPlayerService = musicPlayerBinder.service;
                // The filtered removal happens before the notification is touched, so it still
                // runs even if the notification step throws.
                musicPlayerService.removeIf(artistsFilterFunction);
                musicPlayerService.logger.info("removeNotificationIfPossible", new Object[0]);
                MusicPlayerNotificationController musicPlayerNotificationController = musicPlayerService.notificationController;
                // If the controller is still null, Kotlin's uninitialized-property exception is
                // thrown rather than the removal being skipped.
                if (musicPlayerNotificationController != null) {
                    musicPlayerNotificationController.removeNotification();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("notificationController");
                throw null;
            default:
                PlayerState playerState = (PlayerState) obj;
                Intrinsics.checkNotNullParameter(playerState, "$this$setState");
                // Only the status and device attributes are replaced; the position, queue and
                // other fields come from the given state.
                return PlayerState.copy$default(playerState, 0L, null, null, null, PlayerStatus.IDLE, new DeviceAttributes(0), null, 79);
        }
    }
}
