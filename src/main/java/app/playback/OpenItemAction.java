/*
 * A deferred command that asks the bound player to open the item at a given index, built by
 * PlaybackBridge.open and run through runOnService.
 */
package app.playback;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenItemAction implements Function1 {
    public final int index;
    public final Long mediaId;

    public OpenItemAction(int i3, Long l5) {
        this.index = i3;
        this.mediaId = l5;
    }

    @Override
    public final Object invoke(Object obj) {
        MusicPlayerBinder musicPlayerBinder = (MusicPlayerBinder) obj;
        Intrinsics.checkNotNullParameter(musicPlayerBinder, "it");
        Long l5 = this.mediaId;
        // A null media id is sent as 0, and the third argument is always true here.
        musicPlayerBinder.player.requestOpen(l5 != null ? l5.longValue() : 0L, this.index, true);
        return Unit.INSTANCE;
    }
}
