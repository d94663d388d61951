/*
 * A deferred command for skipping back. Unlike the player-level commands, it goes to the service
 * itself by dispatching a ServiceCommand built with 1.
 */
package app.playback;

import app.tageditor.ServiceCommand;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state; PlaybackBridge still creates a new instance for each skipPrevious call.
 */
public final class SkipPreviousAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MusicPlayerBinder musicPlayerBinder = (MusicPlayerBinder) obj;
        Intrinsics.checkNotNullParameter(musicPlayerBinder, "it");
        musicPlayerBinder.service.dispatch(new ServiceCommand(1));
        return Unit.INSTANCE;
    }
}
