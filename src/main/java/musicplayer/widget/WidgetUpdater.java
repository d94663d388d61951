/*
 * Keeps the app's widgets in step with the music player. Player callbacks, or refreshFromPlayer
 * for a full re-read, fold play state, the current track and repeat and shuffle settings into one
 * immutable WidgetState. Each setter replaces state only when the new copy differs and then calls
 * scheduleUpdateWidgets, which just offers a signal on trackChannel. updateWidgets stores state in
 * WidgetStateStore and broadcasts an update to each widget provider with placed widgets. A track
 * change also starts a coroutine in scope for that track's favorite status, cancelling the
 * previous one.
 */
package musicplayer.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import app.collections2.Intrinsics;
import app.core.Lazy2;
import app.core.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.builders.LaunchKt;
import kotlinx.coroutines.channels.Channel;
import app.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.core.Dispatchers;
import kotlinx.coroutines.Job;
import app.coroutines.core.Scopes;
import kotlinx.coroutines.internal.ContextScope;
import app.coroutines.internal.MainDispatcherHolder;
import app.coroutines.jobs.JobFactory;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import app.localmedia.IsFavoriteFlowBuilder;
import app.localmedia.IsFavoriteTrackUseCase;
import app.logging.LogRoot;
import app.mediadatabase.MediaDatabase;
import app.mediadatabase.Track;
import app.notification.LazyNotificationValue;
import app.notification.WidgetComponentsProvider;
import app.player.MusicPlayer;
import app.player.MusicPlayerImpl;
import app.modules.ErrorKind;
import app.prefs.core.PreferencesWrapper;
import Y3.a_2.BooleanPref;
import kotlin.reflect.KProperty;
import app.strings.StringConcat;
import app.widget.WidgetState;
import app.widget.WidgetStateStore;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;
import com.dranovel.nomadmusix.musicplayer.PlayerSettings;
import com.dranovel.nomadmusix.musicplayer.PlayerState;
import app.player.Observer;
import com.dranovel.nomadmusix.widget.WidgetStatePref;

import java.util.List;

public final class WidgetUpdater implements Observer {
    /**
     * Resolved on first use; updateWidgets asks it for the widget ids of each provider.
     */
    public final Lazy2 appWidgetManager;
    public final IsFavoriteFlowBuilder isFavoriteTrackFlowBuilderUseCase;
    public final IsFavoriteTrackUseCase isFavoriteTrackUseCase;
    public boolean isPlaying;
    public boolean isShuffling;
    public final MediaDatabase mediaDatabase;
    public final MusicPlayerImpl player;
    public final MusicPlayerService service;
    public final CoroutineScope scope;
    /**
     * The latest widget snapshot, replaced only by a differing copy, so a setter called with an
     * unchanged value sends no redraw signal.
     */
    public WidgetState state;
    public final WidgetStateStore stateStore;
    /**
     * Coroutine for the current track's favorite status; onUpdateTrack cancels it before starting
     * another, so only the newest track's job is kept.
     */
    public Job trackJob;
    /**
     * Receives a bare Unit from scheduleUpdateWidgets; no state travels through it.
     */
    public final Channel trackChannel = ChannelsKt.create(-2, 6, null);
    /**
     * Resolved on first use into the list of provider ComponentNames that updateWidgets walks.
     */
    public final Lazy2 widgetComponents = LazyKt.lazy(new WidgetComponentsProvider(1, this));

    public WidgetUpdater(MusicPlayerService musicPlayerService, MusicPlayerImpl musicPlayerImpl, WidgetStateStore widgetStateStore, MediaDatabase mediaDatabase, IsFavoriteTrackUseCase isFavoriteTrackUseCase, IsFavoriteFlowBuilder isFavoriteFlowBuilder) {
        DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        CompletableJob supervisorJob = JobFactory.supervisorJob();
        // Coroutines run on the main dispatcher under a supervisor job, so one failing child such
        // as a favorite lookup does not cancel the scope or its other jobs.
        ContextScope contextScope = Scopes.create(CoroutineContext.Element.DefaultImpls.plus(mainDispatcher, supervisorJob));
        Intrinsics.checkNotNullParameter(musicPlayerImpl, "musicPlayer");
        Intrinsics.checkNotNullParameter(widgetStateStore, "widgetStateStore");
        Intrinsics.checkNotNullParameter(mediaDatabase, "mediaDatabase");
        Intrinsics.checkNotNullParameter(isFavoriteTrackUseCase, "isFavoriteTrackUseCase");
        Intrinsics.checkNotNullParameter(isFavoriteFlowBuilder, "isFavoriteTrackFlowBuilderUseCase");
        this.service = musicPlayerService;
        this.player = musicPlayerImpl;
        this.stateStore = widgetStateStore;
        this.mediaDatabase = mediaDatabase;
        this.isFavoriteTrackUseCase = isFavoriteTrackUseCase;
        this.isFavoriteTrackFlowBuilderUseCase = isFavoriteFlowBuilder;
        this.scope = contextScope;
        this.appWidgetManager = LazyKt.lazy(new LazyNotificationValue(1, this));
        // Starts with every field at its default, since mask 1023 sets all ten bits.
        this.state = new WidgetState(null, null, null, 1023);
    }

    // Re-reads the whole player state, preferring the stored copy of the current track.
    public static final void refreshFromPlayer(WidgetUpdater updater) {
        MusicPlayerImpl musicPlayer = updater.player;
        boolean isPlaying = musicPlayer.getState().isPlaying();
        Track track = musicPlayer.getState().getTrack();
        PlayerSettings playbackModes = musicPlayer.getState().settings;
        if (track != null) {
            long id = track.getId();
            // A track missing from the database, where the lookup returns null, falls back to the
            // player's own track object.
            Track storedTrack = updater.mediaDatabase.findTrack(id);
            if (storedTrack != null) {
                track = storedTrack;
            }
        }
        // Each setter already signals a redraw when it changes state; the final call signals once
        // more even when nothing changed, so a refresh always produces a signal.
        updater.setPlaying(isPlaying);
        updater.onUpdateTrack(track);
        updater.updateRepeatShuffle(playbackModes);
        updater.scheduleUpdateWidgets();
    }

    @Override
    public final void onStateChanged(PlayerState newState, PlayerState oldState) {
        // Each part of the state is compared on its own, so only changed parts are applied and a
        // callback with nothing changed sends no signal.
        if (oldState.isPlaying() != newState.isPlaying()) {
            setPlaying(newState.isPlaying());
        }
        Track track = newState.getTrack();
        Track latestTrack;
        // Same lookup as refreshFromPlayer: the database copy wins and the player's track is the
        // fallback.
        if (track != null) {
            long id = track.getId();
            latestTrack = this.mediaDatabase.findTrack(id);
            if (latestTrack == null) {
                latestTrack = newState.getTrack();
            }
        } else {
            latestTrack = newState.getTrack();
        }
        // The old player track is compared with the looked-up copy, so a database copy that
        // differs by equals from the player's track counts as a change and reruns onUpdateTrack,
        // favorite lookup included.
        if (!Intrinsics.areEqual(oldState.getTrack(), latestTrack)) {
            onUpdateTrack(latestTrack);
        }
        PlayerSettings oldModes = oldState.settings;
        PlayerSettings newModes = newState.settings;
        if (!Intrinsics.areEqual(oldModes, newModes)) {
            updateRepeatShuffle(newModes);
        }
    }

    public final void setPlaying(boolean z) {
        WidgetState setState = this.state;
        Intrinsics.checkNotNullParameter(setState, "$this$setState");
        // Mask 1022 sets every bit but bit 0, so only the play flag takes the passed value; for z
        // = true on a paused state the copy differs and a redraw is signalled, while a second call
        // with true changes nothing.
        WidgetState widgetState = WidgetState.copy(setState, z, false, null, null, null, null, null, null, false, null, 1022);
        if (!widgetState.equals(this.state)) {
            this.state = widgetState;
            scheduleUpdateWidgets();
        }
    }

    public final void onPlayerEvent(ErrorKind playerEvent) {
    }

    public final void onPlayerReset() {
    }

    public final void updateRepeatShuffle(PlayerSettings playbackModes) {
        WidgetState setState = this.state;
        Intrinsics.checkNotNullParameter(setState, "$this$setState");
        // Mask 255 sets bits 0 to 7, leaving only the last two positions, shuffle and repeat mode,
        // to take the passed settings.
        WidgetState widgetState = WidgetState.copy(setState, false, false, null, null, null, null, null, null, playbackModes.shuffle, playbackModes.repeatMode, 255);
        if (!widgetState.equals(this.state)) {
            this.state = widgetState;
            scheduleUpdateWidgets();
        }
    }

    public final void onUpdateTrack(Track track) {
        LogRoot.logger.debug("onUpdateTrack: track: " + track);
        // TrackStateUpdate fills the track fields and sets the favorite flag to false until the
        // lookup started below reports otherwise.
        WidgetState widgetState = (WidgetState) new TrackStateUpdate(track, this).invoke(this.state);
        if (!Intrinsics.areEqual(widgetState, this.state)) {
            this.state = widgetState;
            scheduleUpdateWidgets();
        }
        Job previousJob = this.trackJob;
        Job newJob = null;
        // The previous lookup is cancelled even when the state did not change, because a fresh one
        // starts right after for any non-null track.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // With a null track no lookup starts, and trackJob becomes null.
        if (track != null) {
            UpdateTrackFavoriteAction action = new UpdateTrackFavoriteAction(this, track, null);
            newJob = LaunchKt.launch(this.scope, null, null, action, 3);
        }
        this.trackJob = newJob;
    }

    public final void scheduleUpdateWidgets() {
        LogRoot.logger.debug("scheduleUpdateWidgets");
        // trySend does not suspend and its result is not checked, so a signal the channel refuses
        // is dropped without notice.
        app.coroutines.channels.ChannelSends.trySend(this.trackChannel, Unit.INSTANCE);
    }

    // Saves the current state for the widget providers, then asks every provider with placed widgets to redraw.
    public final void updateWidgets() {
        WidgetState state = this.state;
        WidgetStateStore store = this.stateStore;
        Intrinsics.checkNotNullParameter(state, "state");
        // Storing is skipped when the store already holds an equal state, but the broadcast below
        // still runs.
        if (!store.getState().equals(state)) {
            store.cachedState = state;
            WidgetStatePref pref = store.pref;
            // The flag, start time and wrapped editor are set up before the ten writes and torn
            // down after apply or on failure.
            pref.inTransaction = true;
            pref.transactionStartTime = SystemClock.uptimeMillis();
            pref.getPreferences();
            SharedPreferences.Editor editor = pref.getPreferences().edit();
            pref.editor = new PreferencesWrapper.Editor(editor);
            try {
                boolean isPlaying = state.isPlaying;
                BooleanPref isPlayingPref = pref.isPlaying$delegate;
                // Each write passes the matching entry of delegatedProperties, index 0 for
                // isPlaying up to 9 for repeatMode.
                KProperty<Object>[] properties = WidgetStatePref.$$delegatedProperties;
                isPlayingPref.setValue(pref, properties[0], isPlaying);
                boolean isFavorite = state.isFavorite;
                pref.isFavorite$delegate.setValue(pref, properties[1], isFavorite);
                Long trackId = state.trackRefId;
                // A missing track id is written as -1, and a missing duration below as 0, so the
                // preferences always hold a number.
                long id = trackId != null ? trackId.longValue() : -1L;
                pref.trackId$delegate.setValue(pref, properties[2], id);
                String title = state.title;
                pref.title$delegate.setValue(pref, properties[3], title);
                String artist = state.artist;
                pref.artist$delegate.setValue(pref, properties[4], artist);
                Uri albumArtUri = state.albumArtUri;
                String albumArt = albumArtUri != null ? albumArtUri.toString() : null;
                pref.albumArtUri$delegate.setValue(pref, properties[5], albumArt);
                String filePath = state.trackFilePath;
                pref.filePath$delegate.setValue(pref, properties[6], filePath);
                Long duration = state.trackUpdatedAt;
                long durationValue = duration != null ? duration.longValue() : 0L;
                pref.duration$delegate.setValue(pref, properties[7], durationValue);
                boolean shuffle = state.shuffle;
                pref.shuffle$delegate.setValue(pref, properties[8], shuffle);
                int repeatMode = state.repeatMode.value;
                pref.repeatMode$delegate.setValue(pref, properties[9], repeatMode);
            } catch (Exception e) {
                pref.editor = null;
                pref.inTransaction = false;
                throw e;
            }
            PreferencesWrapper.Editor pendingEditor = pref.editor;
            Intrinsics.checkNotNull(pendingEditor);
            pendingEditor.apply();
            pref.inTransaction = false;
        }
        // Each provider is checked on its own; one with no placed widgets, a null or empty id
        // array, gets no broadcast.
        for (ComponentName componentName : (List<ComponentName>) this.widgetComponents.getValue()) {
            int[] appWidgetIds = ((AppWidgetManager) this.appWidgetManager.getValue()).getAppWidgetIds(componentName);
            boolean z = true;
            if (appWidgetIds == null || appWidgetIds.length == 0) {
                z = false;
            }
            LogRoot.logger.debug(StringConcat.concat("updateWidgets: hasWidgets: ", z));
            if (z) {
                // The explicit component limits the APPWIDGET_UPDATE broadcast to that provider,
                // with its own widget ids in the appWidgetIds extra.
                Intent intent = new Intent();
                intent.setComponent(componentName);
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                intent.putExtra("appWidgetIds", appWidgetIds);
                this.service.sendBroadcast(intent);
            }
        }
    }
}
