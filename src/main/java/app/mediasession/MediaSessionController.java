/*
 * Keeps a MediaSessionCompat in step with a MediaSessionDataProvider. attach registers this object
 * as a listener and pushes the current data. Each onChanged builds an InternalState and sets a new
 * PlaybackStateCompat only when that state differs from the last one. A track change cancels and
 * relaunches two coroutines, on a main-dispatcher scope, for the new track. Every playback state
 * carries an add- or remove-favorite action followed by a close action, whose action strings match
 * those MediaSessionCallback.onCustomAction handles. detach cancels the scope and unregisters;
 * attach does nothing afterwards, because attached stays true.
 */
package app.mediasession;

import app.mediadatabase.Track;

import app.localmedia.IsFavoriteFlowBuilder;
import app.localmedia.IsFavoriteTrackUseCase;

import app.util.FloatHashing;
import app.util.HashCombiner;
import app.util.Hashing;
import app.util.LaunchKt;

import app.collections.LocalFolderFlowBuilderUseCase;

import android.app.Service;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.dranovel.nomadmusix.R;
import ui.common.JobFactory;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MediaSessionController implements MediaSessionDataProvider.Listener {

    public final Service service;

    public final MediaSessionDataProvider dataProvider;

    public final MediaSessionCompat mediaSession;

    public final MediaSessionMetadataUpdater mediaMetadataHelper;

    public final IsFavoriteTrackUseCase isFavoriteTrackUseCase;

    public final IsFavoriteFlowBuilder isFavoriteTrackFlowBuilderUseCase;

    public final CoroutineScope scope;

    /**
     * Holds the job launched with MetadataUpdateJob for the current track.
     */
    public Job favoriteJob;

    public Object pendingState;

    /**
     * Last state pushed to the session. It starts at state 0, not favorite, position 0, speed 1.0
     * and update time 0.
     */
    public InternalState internalState;

    /**
     * Holds the job launched with FavoriteStateUpdater for the current track.
     */
    public Job stateJob;

    public boolean attached;

    public PlaybackStateCompat.CustomAction removeFromFavoritesAction;

    public PlaybackStateCompat.CustomAction addToFavoritesAction;

    public PlaybackStateCompat.CustomAction closeAction;

    /**
     * Set by detach. Together with attached, it makes detach act at most once, and only after
     * attach.
     */
    public boolean detached;

    public MediaSessionController(
            Service service,
            MediaSessionDataProvider dataProvider,
            MediaSessionCompat mediaSession,
            MediaSessionMetadataUpdater mediaMetadataHelper,
            IsFavoriteTrackUseCase isFavoriteTrackUseCase,
            IsFavoriteFlowBuilder isFavoriteTrackFlowBuilderUseCase) {
        this.service = service;
        this.dataProvider = dataProvider;
        this.mediaSession = mediaSession;
        this.mediaMetadataHelper = mediaMetadataHelper;
        this.isFavoriteTrackUseCase = isFavoriteTrackUseCase;
        this.isFavoriteTrackFlowBuilderUseCase = isFavoriteTrackFlowBuilderUseCase;
        this.internalState = new InternalState(0);
        this.pendingState = LocalFolderFlowBuilderUseCase.INSTANCE;
        MainCoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
        CompletableJob job = JobFactory.create();
        coroutineDispatcher.getClass();
        // Every track coroutine runs on the main dispatcher under one job, so a single cancel in
        // detach stops all of them.
        this.scope =
                CoroutineScopeKt.CoroutineScope(
                        CoroutineContext.Element.DefaultImpls.plus(coroutineDispatcher, job));
        // The three actions are built once and reused for every playback state pushed.
        this.addToFavoritesAction = createAddToFavoritesAction();
        this.removeFromFavoritesAction = createRemoveFromFavoritesAction();
        this.closeAction = createCloseAction();
    }

    @Override
    public final void onChanged(MediaSessionData newData, MediaSessionData oldData) {
        updateInternalState(newData);
        // Intrinsics.areEqual compares tracks safely when either is null. Changes to position,
        // speed or state alone do not restart the track coroutines.
        if (!Intrinsics.areEqual(newData.track, oldData.track)) {
            observeTrack(newData.track);
        }
    }

    /**
     * Uses the label from resources; an empty label makes the build throw
     * IllegalArgumentException, here in the constructor.
     */
    public final PlaybackStateCompat.CustomAction createAddToFavoritesAction() {
        String string = this.service.getString(R.string.notification_add_to_favorites);
        if (TextUtils.isEmpty("nm_add_to_favorites")) {
            throw new IllegalArgumentException(
                    "You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        return new PlaybackStateCompat.CustomAction.Builder("nm_add_to_favorites", string, R.drawable.ic_session_favorite_off).build();
    }

    public final PlaybackStateCompat.CustomAction createCloseAction() {
        String string = this.service.getString(R.string.notification_close);
        if (TextUtils.isEmpty("nm_close")) {
            throw new IllegalArgumentException(
                    "You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        return new PlaybackStateCompat.CustomAction.Builder("nm_close", string, R.drawable.ic_session_close).build();
    }

    public final PlaybackStateCompat.CustomAction createRemoveFromFavoritesAction() {
        String string = this.service.getString(R.string.notification_remove_from_favorites);
        if (TextUtils.isEmpty("nm_remove_from_favorites")) {
            throw new IllegalArgumentException(
                    "You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        return new PlaybackStateCompat.CustomAction.Builder(
                "nm_remove_from_favorites", string, R.drawable.ic_session_favorite_on).build();
    }

    /**
     * Starts following the data provider, and publishes its current data at once.
     */
    public final void attach() {
        if (!this.attached) {
            this.attached = true;
            this.dataProvider.register(this);
            // The provider only reports later changes through onChanged, so the current snapshot
            // must be read and applied here.
            MediaSessionData data = this.dataProvider.getData();
            updateInternalState(data);
            observeTrack(data.track);
        }
    }

    public final void detach() {
        if (this.attached && !this.detached) {
            this.pendingState = LocalFolderFlowBuilderUseCase.INSTANCE;
            // Cancelling the scope also stops both track jobs launched by observeTrack.
            CoroutineScopeKt.cancel(this.scope, null);
            this.dataProvider.unregister(this);
            this.detached = true;
        }
    }

    public final void pushPlaybackState(InternalState internalState) {
        ArrayList resource = new ArrayList();
        PlaybackStateCompat.CustomAction addToFavoritesAction;
        // The action offered is the opposite of the current state: remove when already a favorite,
        // add otherwise.
        if (internalState.isFavorite) {
            addToFavoritesAction = this.removeFromFavoritesAction;
        } else {
            addToFavoritesAction = this.addToFavoritesAction;
        }
        if (addToFavoritesAction == null)
            throw new IllegalArgumentException(
                    "You may not add a null CustomAction to PlaybackStateCompat");
        resource.add(addToFavoritesAction);
        PlaybackStateCompat.CustomAction closeAction = this.closeAction;
        if (closeAction == null)
            throw new IllegalArgumentException(
                    "You may not add a null CustomAction to PlaybackStateCompat");
        // The close action always comes second, after the favorite action.
        resource.add(closeAction);
        this.mediaSession.setPlaybackState(
                PlaybackStates.create(
                        internalState.playState,
                        internalState.positionMs,
                        0L,
                        internalState.speed,
                        823L,
                        0,
                        null,
                        internalState.positionUpdateTime,
                        resource,
                        -1L,
                        null));
    }

    public final void updateInternalState(MediaSessionData mediaSessionData) {
        // Mask 2 keeps the current isFavorite and takes everything else from the data. For
        // example, with isFavorite true and data playState 3, the copy has playState 3 and
        // isFavorite true.
        InternalState copy =
                InternalState.copy(
                        this.internalState,
                        mediaSessionData.playState,
                        false,
                        mediaSessionData.positionMs,
                        mediaSessionData.speed,
                        mediaSessionData.positionUpdateTime,
                        2);
        // Skipping equal states avoids pushing an identical playback state, for example on a track
        // change with unchanged playback values.
        if (!copy.equals(this.internalState)) {
            this.internalState = copy;
            pushPlaybackState(copy);
        }
    }

    public final void observeTrack(Track track) {
        CoroutineScope coroutineScope = this.scope;
        Job previousStateJob = this.stateJob;
        // The old track's job is cancelled first, so its result cannot arrive after the new
        // track's and overwrite it.
        if (previousStateJob != null) {
            previousStateJob.cancel(null);
        }
        // Launched in scope, so it is cancelled with everything else by detach.
        this.stateJob =
                LaunchKt.launch(
                        coroutineScope,
                        null,
                        null,
                        new FavoriteStateUpdater(track, this, null),
                        3);
        Job previousFavoriteJob = this.favoriteJob;
        if (previousFavoriteJob != null) {
            previousFavoriteJob.cancel(null);
        }
        this.favoriteJob =
                LaunchKt.launch(
                        coroutineScope,
                        null,
                        null,
                        new MetadataUpdateJob(track, this, null),
                        3);
    }

    public interface DoneCallback {

        void onDone();
    }

    /**
     * Immutable snapshot of what was last published; updateInternalState compares snapshots to
     * decide whether to push.
     */
    public static final class InternalState {

        public final boolean isFavorite;
        public final long positionMs;
        public final float speed;
        public final long positionUpdateTime;
        public final int playState;

        public InternalState() {
            this(0);
        }

        /**
         * The argument is ignored; every field gets its default.
         */
        public InternalState(int flags) {
            this(0, false, 0L, 1.0F, 0L);
        }

        // Bits of mask select which values are taken from the source state.
        public static InternalState copy(InternalState internalState, int playState, boolean isFavorite, long positionMs, float speed, long positionUpdateTime, int mask) {
            // For example, mask 6 keeps isFavorite and positionMs from the source and uses the
            // passed values for the rest.
            if ((mask & 1) != 0) {
                playState = internalState.playState;
            }
            if ((mask & 2) != 0) {
                isFavorite = internalState.isFavorite;
            }
            if ((mask & 4) != 0) {
                positionMs = internalState.positionMs;
            }
            if ((mask & 8) != 0) {
                speed = internalState.speed;
            }
            if ((mask & 16) != 0) {
                positionUpdateTime = internalState.positionUpdateTime;
            }
            internalState.getClass();
            return new InternalState(playState, isFavorite, positionMs, speed, positionUpdateTime);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InternalState)) {
                return false;
            }
            InternalState internalState = (InternalState) obj;
            // Float.compare makes two NaN speeds equal, and makes 0.0 and -0.0 different.
            return this.playState == internalState.playState
                    && this.isFavorite == internalState.isFavorite
                    && this.positionMs == internalState.positionMs
                    && Float.compare(this.speed, internalState.speed) == 0
                    && this.positionUpdateTime == internalState.positionUpdateTime;
        }

        @Override
        public final int hashCode() {
            // Mixes the same five fields that equals compares, so equal states always hash alike.
            return Long.hashCode(this.positionUpdateTime)
                    + FloatHashing.combine(
                            this.speed,
                            Hashing.combine(
                                    HashCombiner.combine(Integer.hashCode(this.playState) * 31, 31, this.isFavorite),
                                    31, this.positionMs),
                            31);
        }

        @Override
        public final String toString() {
            return "InternalState(playState="
                    + this.playState
                    + ", isFavorite="
                    + this.isFavorite
                    + ", positionMs="
                    + this.positionMs
                    + ", speed="
                    + this.speed
                    + ", positionUpdateTime="
                    + this.positionUpdateTime
                    + ")";
        }

        public InternalState(int playState, boolean isFavorite, long positionMs, float speed, long positionUpdateTime) {
            this.playState = playState;
            this.isFavorite = isFavorite;
            this.positionMs = positionMs;
            this.speed = speed;
            this.positionUpdateTime = positionUpdateTime;
        }
    }
}
