/*
 * A deferred command that loads a whole queue into the player. It wraps the queue, start index,
 * play-now flag and media id into a PlaybackEvent.OpenWithQueue. That event is handed to the
 * player's enqueueAction rather than performed by a direct call.
 */
package app.playback;

import app.player.PlaybackEvent;
import app.queue.PlayingQueueLoadResult;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenQueueAction implements Function1 {
    public final int index;
    public final Long mediaId;
    public final boolean playNow;
    public final PlayingQueueLoadResult queue;

    public OpenQueueAction(PlayingQueueLoadResult playingQueueLoadResult, int i3, boolean z4, Long l5) {
        this.queue = playingQueueLoadResult;
        this.index = i3;
        this.playNow = z4;
        this.mediaId = l5;
    }

    @Override
    public final Object invoke(Object obj) {
        MusicPlayerBinder musicPlayerBinder = (MusicPlayerBinder) obj;
        Intrinsics.checkNotNullParameter(musicPlayerBinder, "it");
        Long l5 = this.mediaId;
        // A null media id becomes 0, the same as in OpenItemAction.
        long jLongValue = l5 != null ? l5.longValue() : 0L;
        PlayingQueueLoadResult queue = this.queue;
        // The event carries all four values together, so the queue and its start position reach
        // the player as one request.
        musicPlayerBinder.player.enqueueAction(new PlaybackEvent.OpenWithQueue(queue, this.index, this.playNow, jLongValue));
        return Unit.INSTANCE;
    }
}
