/*
 * Function1 that casts its argument to PlaybackController, throws if it is null, then calls
 * skipPrevious on it and returns Unit.
 */
package app.modules;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;
import app.playback.PlaybackController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerPauseAction
        implements Function1 {
    @Override
    public final Object invoke(Object controller) {
        PlaybackController it = (PlaybackController) controller;
        int marker = MusicPlayerService.serviceInitMarker;
        Intrinsics.checkNotNullParameter(it, "it");
        it.skipPrevious();
        return Unit.INSTANCE;
    }
}
