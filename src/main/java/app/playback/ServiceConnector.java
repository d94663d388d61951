/*
 * Reacts when the music player service binder appears or goes away. BinderConnection calls
 * onBinderChanged with the new binder or with null. The method stores the binder, moves the
 * bridge's StateCallback off the old binder and onto the new one, and pushes the current cast flag
 * and player state. It then runs every queued command and finally publishes whether a binder is
 * present.
 */
package app.playback;

import android.app.Application;

import app.logging.LogRoot;
import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ServiceConnector {
    public final Application application;
    public boolean bound;
    public final BinderConnection connection;
    public final LocalAlbumFlowBuilderUseCase listener;
    public final TaggedForestTree logger;
    /**
     * The last binder seen, used to ignore repeated notifications.
     */
    public MusicPlayerBinder player;

    public ServiceConnector(Application application, LocalAlbumFlowBuilderUseCase localAlbumFlowBuilderUseCase) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.application = application;
        this.listener = localAlbumFlowBuilderUseCase;
        this.logger = ForestTreeKt.tagged(LogRoot.root, "ServiceConnector");
        this.connection = new BinderConnection(this);
    }

    // Moves the state callback from the old binder to the new one and flushes queued actions.
    public final void onBinderChanged(MusicPlayerBinder musicPlayerBinder) {
        // The same binder again, including null twice in a row, changes nothing.
        if (Intrinsics.areEqual(this.player, musicPlayerBinder)) {
            return;
        }
        this.player = musicPlayerBinder;
        LocalAlbumFlowBuilderUseCase localAlbumFlowBuilderUseCase = this.listener;
        // A second check, this time against the bridge's own binder; if they already match, the
        // bridge is left as it is.
        if (Intrinsics.areEqual(localAlbumFlowBuilderUseCase.bridge.binder, musicPlayerBinder)) {
            return;
        }
        MusicPlayerBinder musicPlayerBinder2 = localAlbumFlowBuilderUseCase.bridge.binder;
        if (musicPlayerBinder2 != null) {
            // Removal runs under the old binder's lock, just as adding does below. A failure is
            // only logged, so a broken old binder cannot block the switch to the new one.
            try {
                StateCallback stateCallback = localAlbumFlowBuilderUseCase.bridge.stateCallback;
                synchronized (musicPlayerBinder2) {
                    Intrinsics.checkNotNullParameter(stateCallback, "callback");
                    musicPlayerBinder2.callbacks = SetsKt.minus((Set) musicPlayerBinder2.callbacks, stateCallback);
                }
            } catch (Exception e) {
                localAlbumFlowBuilderUseCase.bridge.logger.error(e, "onServiceBinderChanged: removeCallback failed");
            }
        }
        PlaybackBridge playbackBridge = localAlbumFlowBuilderUseCase.bridge;
        // The binder is set before the queue is drained, so an action that calls runOnService
        // while draining runs at once instead of being queued again.
        playbackBridge.binder = musicPlayerBinder;
        if (musicPlayerBinder != null) {
            StateCallback stateCallback2 = playbackBridge.stateCallback;
            synchronized (musicPlayerBinder) {
                Intrinsics.checkNotNullParameter(stateCallback2, "callback");
                // The callback is registered before the current state is read, so a change after
                // that read still reaches the bridge.
                musicPlayerBinder.callbacks = SetsKt.plus((Set) musicPlayerBinder.callbacks, stateCallback2);
            }
            // Hands the new binder the combined cast value: device connected and session active.
            musicPlayerBinder.setConnected((Boolean) localAlbumFlowBuilderUseCase.bridge.castWatcher.connectedState.getValue());
            PlaybackBridge.setState(localAlbumFlowBuilderUseCase.bridge, musicPlayerBinder.player.getCurrentState());
            PlaybackBridge playbackBridge2 = localAlbumFlowBuilderUseCase.bridge;
            List list = playbackBridge2.pendingActions;
            // The list is swapped for an empty one before iterating, so the loop walks a snapshot
            // and each queued action runs once.
            playbackBridge2.pendingActions = EmptyList.INSTANCE;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(musicPlayerBinder);
            }
        }
        MutableStateFlow mutableStateFlow = localAlbumFlowBuilderUseCase.bridge.connectedState;
        // For null this sets connectedState to false; later commands then queue until a binder
        // returns.
        Boolean boolValueOf = Boolean.valueOf(musicPlayerBinder != null);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(boolValueOf);
    }
}
