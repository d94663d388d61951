/*
 * Supplies two Koin definition bodies, both null-checked under the single label and selected by
 * the id given at construction. The listener branch resolves the PlaybackController, sets up the
 * listener's map, registers the listener as an observer of the controller, and then copies the
 * controller's current track and playing flag into it before returning.
 */
package app.di;

import com.dranovel.nomadmusix.data.AppDatabase;

import java.util.WeakHashMap;

import app.modules.PlayerStateListener;
import app.playback.PlaybackController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * id 0 builds a PlayerStateListener primed from PlaybackController; any other id returns the
 * search-history DAO from AppDatabase.
 */
public final class PlaybackStateHolderDefinition implements Function2 {
    public final int id;

    public PlaybackStateHolderDefinition(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int i = this.id;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                PlaybackController playbackController = (PlaybackController) scope.get(Reflection.getOrCreateKotlinClass(PlaybackController.class), null, null);
                // The label playbackBridge belongs to the null check only; a null controller
                // throws here before any listener is created.
                Intrinsics.checkNotNullParameter(playbackController, "playbackBridge");
                PlayerStateListener playerStateListener = new PlayerStateListener();
                // The WeakHashMap is assigned before addObserver, so the map already exists once
                // the listener is attached; its keys are held weakly and drop out when nothing
                // else references them strongly.
                playerStateListener.listeners = new WeakHashMap<>();
                playbackController.addObserver(playerStateListener);
                // The current track and playing flag start from a snapshot of the controller state
                // taken at construction.
                playerStateListener.currentTrack = playbackController.getState().getCurrentTrack();
                // getState is read a second time for the playing flag, so the track and the flag
                // come from two separate state reads.
                playerStateListener.isPlaying = playbackController.getState().isPlaying();
                return playerStateListener;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).searchHistoryDao();
        }
    }
}
