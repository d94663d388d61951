/*
 * Client-side front for the music player service. Each command is logged, wrapped in a Function1
 * over MusicPlayerBinder, and passed to runOnService. runOnService calls it at once if a binder is
 * set; otherwise it appends it to pendingActions until ServiceConnector installs a binder and
 * drains the list. Player state arrives through StateCallback into setState, which stores it and
 * calls every StateObserver with the new and old state. The bridge also keeps weak references to
 * the activities using it and publishes whether any remain through hasActivities. connectedState
 * tells whether a binder is present.
 */
package app.playback;

import android.app.Activity;
import android.app.Application;

import app.locale.LocaleAwareActivity;
import app.logging.LogRoot;
import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;
import app.queue.PlayingQueue;
import app.queue.PlayingQueueLoadResult;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;
import com.dranovel.nomadmusix.musicplayer.PlayerSettings;
import com.dranovel.nomadmusix.musicplayer.PlayerState;

import coroutines.LaunchKt;
import formatting.CountFormatter;
import idgen.IdGenerator;
import jobs.JobFactory;
import strings.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlaybackBridge implements PlaybackController {
    public CoroutineScope coroutineScope;
    /**
     * Set and cleared only by ServiceConnector.onBinderChanged; while it is null, commands pile up
     * in pendingActions.
     */
    public MusicPlayerBinder binder;
    /**
     * Weak references, so a destroyed activity that never called disconnect is not held in memory.
     * Cleared entries are pruned on the next connect or disconnect.
     */
    public final ArrayList<WeakReference<Activity>> activities;
    public final CastStateWatcher castWatcher;
    /**
     * True while a binder is set; written by ServiceConnector.
     */
    public final MutableStateFlow connectedState;
    public final ServiceConnector connector;
    public final TaggedForestTree logger;
    /**
     * True after any connect, and false once a disconnect leaves the list empty.
     */
    public final MutableStateFlow hasActivities = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * An immutable set replaced on each add or remove, so setState iterates a fixed snapshot even
     * if observers change during notification.
     */
    public Set observers = EmptySet.INSTANCE;
    /**
     * Commands issued before a binder exists, kept in call order. A new list is built on each
     * append.
     */
    public List pendingActions = EmptyList.INSTANCE;
    /**
     * Placeholder state held until the first state from the player arrives.
     */
    public PlayerState state = new PlayerState(0);
    public final StateCallback stateCallback;

    public PlaybackBridge(Application application) {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Job job = JobFactory.newJob();
        mainDispatcher.getClass();
        // The main-dispatcher scope with its own job, used for the two startup coroutines below.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        Intrinsics.checkNotNullParameter(application, "context");
        this.logger = ForestTreeKt.tagged(LogRoot.root, "PlaybackBridge");
        this.castWatcher = new CastStateWatcher(application);
        // The connector reaches back into this bridge through the use-case object's bridge field
        // when the binder changes.
        this.connector = new ServiceConnector(application, new LocalAlbumFlowBuilderUseCase(this));
        this.activities = new ArrayList<>();
        this.connectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Starts two coroutines on the main scope, each given this bridge.
        LaunchKt.launch(scope, null, null, new PlaybackBridgeCollector(this), 3);
        LaunchKt.launch(scope, null, null, new CastInitCoroutine(this, null), 3);
        this.stateCallback = new StateCallback(this);
    }

    // Stores the new state and notifies every observer with the new and the previous state.
    public static final void setState(PlaybackBridge playbackBridge, PlayerState playerState) {
        // Equal states are dropped, so observers hear only real changes, as judged by PlayerState
        // equality.
        if (Intrinsics.areEqual(playbackBridge.state, playerState)) {
            return;
        }
        // The old state is captured before the overwrite so each observer receives the pair (new,
        // old).
        PlayerState playerState2 = playbackBridge.state;
        playbackBridge.state = playerState;
        // Runs on the caller's thread and takes no lock; observers are called in the set's
        // iteration order.
        for (StateObserver stateObserver : (Iterable<StateObserver>) playbackBridge.observers) {
            Intrinsics.checkNotNullParameter(stateObserver, "$this$notifyObservers");
            stateObserver.onStateChanged(playerState, playerState2);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // app.playback.PlaybackController
    public final synchronized void removeObserver(StateObserver stateObserver) {
        Intrinsics.checkNotNullParameter(stateObserver, "observer");
        // Removing an observer that was never added leaves the set as it was.
        this.observers = SetsKt.minus(this.observers, stateObserver);
    }

    @Override // app.playback.PlaybackController
    public final void connect(LocaleAwareActivity activity) {
        synchronized (this) {
            // Clears dead references and any earlier entry for this activity first, so connecting
            // the same activity twice keeps a single entry.
            CollectionsKt.removeAll(this.activities, new ActivityOrQueueAction(0, activity));
            this.activities.add(new WeakReference(activity));
            // The logged count includes the activity just added.
            this.logger.info("connect: " + this.activities.size() + " activities alive / " + activity);
            MutableStateFlow mutableStateFlow = this.hasActivities;
            Boolean boolValueOf = Boolean.TRUE;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(boolValueOf);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // app.playback.PlaybackController
    public final PlayerState getState() {
        return this.state;
    }

    @Override // app.playback.PlaybackController
    public final PlayingQueue getQueue() {
        // Reads the last stored state, not the live player, so it lags until the next setState.
        return this.state.queue;
    }

    @Override // app.playback.PlaybackController
    public final void open(int i3, Long l5) {
        this.logger.info("open", new Object[0]);
        runOnService(new OpenItemAction(i3, l5));
    }

    @Override // app.playback.PlaybackController
    public final void openWithQueue(PlayingQueueLoadResult playingQueueLoadResult, int i3, boolean z4, Long l5) {
        this.logger.info(CountFormatter.format(playingQueueLoadResult.size(), "openWithQueue: ", " items"), new Object[0]);
        runOnService(new OpenQueueAction(playingQueueLoadResult, i3, z4, l5));
    }

    @Override // app.playback.PlaybackController
    public final void pause() {
        this.logger.info("pause", new Object[0]);
        runOnService(BinderActions.pause());
    }

    @Override // app.playback.PlaybackController
    public final void play() {
        this.logger.info("play", new Object[0]);
        runOnService(BinderActions.play());
    }

    @Override // app.playback.PlaybackController
    public final synchronized void addObserver(StateObserver stateObserver) {
        // A set is used, so adding the same observer twice has no extra effect.
        this.observers = SetsKt.plus(this.observers, stateObserver);
    }

    @Override // app.playback.PlaybackController
    public final void seekTo(long j2) {
        this.logger.info(IdGenerator.format(j2, "seekTo: "), new Object[0]);
        runOnService(new SeekAction(j2));
    }

    @Override // app.playback.PlaybackController
    public final void setQueue(PlayingQueue playingQueue) {
        Intrinsics.checkNotNullParameter(playingQueue, "queue");
        this.logger.info(CountFormatter.format(playingQueue.size(), "setQueue: ", " items"), new Object[0]);
        runOnService(BinderActions.setQueue(playingQueue));
    }

    @Override // app.playback.PlaybackController
    public final void setRepeatMode(PlayerSettings.RepeatMode repeatMode) {
        this.logger.info("setRepeatMode: " + repeatMode, new Object[0]);
        runOnService(BinderActions.setRepeatMode(repeatMode));
    }

    @Override // app.playback.PlaybackController
    public final void setShuffle(boolean z4) {
        this.logger.info(StringUtils.concat("setShuffle: ", z4), new Object[0]);
        runOnService(new ShuffleAction(z4));
    }

    @Override // app.playback.PlaybackController
    public final void setSpeed(float f10) {
        this.logger.info("setSpeed: " + f10, new Object[0]);
        runOnService((Function1) new VolumeUpdateAction(0, f10));
    }

    @Override // app.playback.PlaybackController
    public final void skipNext() {
        this.logger.info("skipNext", new Object[0]);
        runOnService(BinderActions.skipNext());
    }

    @Override // app.playback.PlaybackController
    public final void skipPrevious() {
        this.logger.info("skipPrevious", new Object[0]);
        runOnService(new SkipPreviousAction());
    }

    @Override // app.playback.PlaybackController
    public final StateFlow stateFlow() {
        // A read-only view of whether a binder is bound, not of the player's state.
        return FlowKt.asStateFlow(this.connectedState);
    }

    @Override // app.playback.PlaybackController
    public final void stop() {
        this.logger.info("stop", new Object[0]);
        runOnService(BinderActions.stop());
    }

    @Override // app.playback.PlaybackController
    public final void disconnect(LocaleAwareActivity activity) {
        synchronized (this) {
            // Removes this activity and also any cleared references in the same pass.
            CollectionsKt.removeAll(this.activities, new StaleActivityFilter(activity));
            this.logger.info("disconnect: " + this.activities.size() + " activities alive / " + activity);
            // hasActivities only falls to false when no entry remains. Disconnecting an unknown
            // activity still prunes dead entries.
            if (this.activities.isEmpty()) {
                MutableStateFlow mutableStateFlow = this.hasActivities;
                Boolean boolValueOf = Boolean.FALSE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(boolValueOf);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // app.playback.PlaybackController
    public final void refreshState() {
        // Pulls the current state from the player and feeds it to setState, so observers are told
        // only if it differs from the stored one. Without a binder, the refresh waits in
        // pendingActions.
        runOnService(binder -> {
            setState(this, binder.player.getState());
            return Unit.INSTANCE;
        });
    }

    // Runs the action at once when the service is bound, else queues it until the binder arrives.
    public final void runOnService(Function1<? super MusicPlayerBinder, Unit> callback) {
        // The field is read once into a local, so the null check and the call use the same binder.
        MusicPlayerBinder musicPlayerBinder = this.binder;
        if (musicPlayerBinder != null) {
            callback.invoke(musicPlayerBinder);
        } else {
            // Queued actions run in order once a binder arrives; an action queued twice runs
            // twice.
            this.pendingActions = CollectionsKt.plus((Collection) this.pendingActions, (Object) callback);
        }
    }
}
