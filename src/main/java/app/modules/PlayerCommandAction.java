/*
 * Function1 that casts its argument to PlaybackController, throws if it is null, then calls pause
 * on it and returns Unit.
 */
package app.modules;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;
import app.playback.PlaybackController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerCommandAction
        implements Function1 {
    @Override
    public final Object invoke(Object service) {
        PlaybackController it = (PlaybackController) service;
        int marker = MusicPlayerService.serviceInitMarker;
        Intrinsics.checkNotNullParameter(it, "it");
        it.pause();
        return Unit.INSTANCE;
    }
}
