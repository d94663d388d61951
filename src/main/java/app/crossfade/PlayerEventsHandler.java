package app.crossfade;

import app.modules.ErrorKind;
import app.ui.misc.PlaybackStateChanged;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.dranovel.nomadmusix.musicplayer.PlaybackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import s4.A0_2;
import s4.J0_2;

/**
 * Runs through submit for one batch of player events. It only sets flags, and PlayerListener
 * acts on them once the update is done.
 */
public final class PlayerEventsHandler implements Function0 {
    public final A0_2.b_2 events;

    public final CrossfadeLocalPlayer owner;

    public final PlayerListener listener;

    public final A0_2 exoPlayer;

    public final Ref.BooleanRef updateWatcher;

    public final Ref.BooleanRef trackEnded;

    public final boolean wasPlaying;

    public final Ref.BooleanRef focusLost;

    public PlayerEventsHandler(A0_2.b_2 events, CrossfadeLocalPlayer owner, PlayerListener listener, A0_2 exoPlayer, Ref.BooleanRef updateWatcher, Ref.BooleanRef trackEnded, boolean wasPlaying, Ref.BooleanRef focusLost) {
        this.events = events;
        this.owner = owner;
        this.listener = listener;
        this.exoPlayer = exoPlayer;
        this.updateWatcher = updateWatcher;
        this.trackEnded = trackEnded;
        this.wasPlaying = wasPlaying;
        this.focusLost = focusLost;
    }

    @Override
    public final Object invoke() {
        Z4.g_2 flags = this.events.a;
        int size = flags.a.size();
        CrossfadeLocalPlayer owner = this.owner;
        PlayerListener listener = this.listener;

        for (int index = 0; index < size; index++) {
            owner.logger.debug("onEvents: event: %s", flags.a(index));
            int event = flags.a(index);
            // Events 0, 1, 11 and 12 refresh the duration; events 4, 5, 6 and 10 refresh the player state
            switch (event) {
                case 0:
                case 1:
                case 11:
                case 12: {
                    J0_2 crossfadePlayer = owner.crossfadePlayer;
                    if (crossfadePlayer != null) {
                        CrossfadePlaybackState current = (CrossfadePlaybackState) owner.getState().playbackState;
                        Intrinsics.checkNotNullParameter(current, "$this$setPlaybackState");
                        // Mask 509 clears only bit 2, so only the duration changes. Any negative
                        // duration is stored as -1, matching the default.
                        CrossfadePlaybackState updated = CrossfadePlaybackState.copyWith(current, null, Math.max(crossfadePlayer.getDuration(), -1L), 0.0F, 0L, 0L, null, false, 0, 0, 509);
                        if (!Intrinsics.areEqual(owner.getState().playbackState, updated)) {
                            owner.dispatch(new PlaybackStateChanged(updated));
                        }
                    }
                    // Position is reported for every one of these events, even when the state did
                    // not change.
                    owner.reportPosition(true);
                    break;
                }
                case 4:
                case 5:
                case 6:
                case 10: {
                    A0_2 exoPlayer = this.exoPlayer;
                    boolean playWhenReady = exoPlayer.c();
                    int suppressionReason = exoPlayer.p();
                    int playerState = exoPlayer.V();
                    ExoPlaybackException exception = exoPlayer.g();
                    ExoPlaybackException exoException;
                    // Only an ExoPlaybackException is classified. Other errors leave error null in
                    // the state.
                    if (exception instanceof ExoPlaybackException) {
                        exoException = (ExoPlaybackException) exception;
                    } else {
                        exoException = null;
                    }
                    ErrorKind error;
                    if (exoException != null) {
                        listener.getClass();
                        error = exoException.type == ExoPlaybackException.TYPE_SOURCE ? ErrorKind.Source : ErrorKind.Unknown;
                    } else {
                        error = null;
                    }
                    CrossfadeLocalPlayer stateOwner = listener.owner;
                    stateOwner.logger.debug("onPlayerStateChanged: playWhenReady: " + playWhenReady + ", playbackSuppressionReason: " + suppressionReason
                            + ", playerState: " + playerState + ", error: " + error);
                    CrossfadePlaybackState current = (CrossfadePlaybackState) stateOwner.getState().playbackState;
                    Intrinsics.checkNotNullParameter(current, "$this$setPlaybackState");
                    // Mask 62 replaces error, playWhenReady, suppression reason and player state.
                    // It keeps duration, speed, position and the next item.
                    CrossfadePlaybackState updated = CrossfadePlaybackState.copyWith(current, error, 0L, 0.0F, 0L, 0L, null, playWhenReady, suppressionReason, playerState, 62);
                    if (!Intrinsics.areEqual(stateOwner.getState().playbackState, updated)) {
                        stateOwner.dispatch(new PlaybackStateChanged(updated));
                    }
                    // Any state event asks for the crossfade watcher to be refreshed after the
                    // update.
                    this.updateWatcher.element = true;
                    Ref.BooleanRef trackEnded = this.trackEnded;
                    // Set at most once per batch, when event 4 arrives and the player state reads
                    // 4.
                    if (!trackEnded.element && flags.a(index) == 4) {
                        trackEnded.element = exoPlayer.V() == 4;
                    }
                    break;
                }
                default:
                    break;
            }
        }

        CrossfadePlaybackState state = (CrossfadePlaybackState) owner.getState().playbackState;
        boolean isPlaying = PlaybackState.PlaybackStateHelper.isPlaying(state);
        // Compared against the value captured before the batch, so several events that flip
        // playing still trigger a single report.
        if (this.wasPlaying != isPlaying) {
            owner.reportPosition(false);
        }

        // Consumes the flag set in PlayerListener.q, so a focus loss is announced only once.
        if (listener.suppressed) {
            this.focusLost.element = true;
            listener.suppressed = false;
        }

        return Unit.INSTANCE;
    }
}
