/*
 * Each factory returns a function of the service's MusicPlayerBinder that makes one call on its
 * player and returns Unit; nothing reaches the player until a caller applies that function to a
 * binder.
 */
package app.playback;

import app.player.PlaybackEvent;
import app.queue.PlayingQueue;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;
import com.dranovel.nomadmusix.musicplayer.PlaybackMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The bridge's commands as actions on the service's binder (run now, or once it is bound). */
public final class BinderActions {
    /**
     * Static factories only, so no instances are made.
     */
    private BinderActions() {
    }

    public static Function1<MusicPlayerBinder, Unit> play() {
        return binder -> {
            binder.player.play();
            // A Java lambda for Kotlin's Function1 must return a value, so each action returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        };
    }

    public static Function1<MusicPlayerBinder, Unit> pause() {
        return binder -> {
            binder.player.pause();
            return Unit.INSTANCE;
        };
    }

    public static Function1<MusicPlayerBinder, Unit> stop() {
        return binder -> {
            binder.player.stop();
            return Unit.INSTANCE;
        };
    }

    public static Function1<MusicPlayerBinder, Unit> skipNext() {
        return binder -> {
            binder.player.skipNext();
            return Unit.INSTANCE;
        };
    }

    /**
     * The queue is captured when the action is built, so applying it later enqueues this queue
     * even if a newer one exists by then.
     */
    public static Function1<MusicPlayerBinder, Unit> setQueue(PlayingQueue queue) {
        return binder -> {
            binder.player.enqueueQueue(queue);
            return Unit.INSTANCE;
        };
    }

    public static Function1<MusicPlayerBinder, Unit> setRepeatMode(PlaybackMode.RepeatMode repeatMode) {
        return binder -> {
            // The repeat mode is wrapped in a PlaybackEvent and passed to enqueueAction.
            binder.player.enqueueAction(new PlaybackEvent.SetRepeatMode(repeatMode));
            return Unit.INSTANCE;
        };
    }
}
