/*
 * A deferred command that sets the player's shuffle flag to the value captured at construction,
 * built by PlaybackBridge.setShuffle.
 */
package app.playback;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleAction implements Function1 {
    public final boolean shuffle;

    public ShuffleAction(boolean z4) {
        this.shuffle = z4;
    }

    @Override
    public final Object invoke(Object obj) {
        MusicPlayerBinder musicPlayerBinder = (MusicPlayerBinder) obj;
        Intrinsics.checkNotNullParameter(musicPlayerBinder, "it");
        // The flag is set directly on the player rather than sent as a queued PlaybackEvent.
        musicPlayerBinder.player.setShuffle(this.shuffle);
        return Unit.INSTANCE;
    }
}
