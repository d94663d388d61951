/*
 * A deferred command that asks the bound player to seek to a fixed position, built by
 * PlaybackBridge.seekTo.
 */
package app.playback;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeekAction implements Function1 {
    public final long position;

    public SeekAction(long j2) {
        this.position = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        MusicPlayerBinder musicPlayerBinder = (MusicPlayerBinder) obj;
        Intrinsics.checkNotNullParameter(musicPlayerBinder, "it");
        // The position is passed on unchanged; no range check happens here.
        musicPlayerBinder.player.requestSeek(this.position);
        return Unit.INSTANCE;
    }
}
