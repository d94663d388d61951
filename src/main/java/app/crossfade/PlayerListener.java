package app.crossfade;

import app.player.MusicPlayer;
import app.text.StatusFormatter;
import com.dranovel.nomadmusix.musicplayer.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import s4.A0_2;

/**
 * Stops any crossfade on suppression or focus loss. It turns each event batch into one state
 * update plus follow-up notifications.
 */
public final class PlayerListener implements A0_2.c_2 {
    public boolean suppressed;
    public final CrossfadeLocalPlayer owner;

    public PlayerListener(CrossfadeLocalPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void o(int playbackSuppressionReason) {
        // Zero means no suppression. Any other reason stops the crossfade.
        if (playbackSuppressionReason != 0) {
            owner.logger.info(StatusFormatter.format(playbackSuppressionReason, "onPlaybackSuppressionReasonChanged: suppressionReason: "));
            CrossfadeExoPlayer crossfadePlayer = owner.nextPlayer;
            if (crossfadePlayer != null) {
                crossfadePlayer.stopCrossfade();
            }
        }
    }

    @Override
    public final void q(int reason, boolean playWhenReady) {
        if (reason == 2) {
            owner.logger.info("onPlayWhenReadyChanged: reason: AUDIO_FOCUS_LOSS");
            CrossfadeExoPlayer crossfadePlayer = owner.nextPlayer;
            if (crossfadePlayer != null) {
                crossfadePlayer.stopCrossfade();
            }
            // A focus loss is recorded only when it also pauses. The flag is read and cleared in
            // PlayerEventsHandler.
            if (!playWhenReady) {
                suppressed = true;
            }
        }
    }

    @Override
    public final void v(A0_2 player, A0_2.b_2 events) {
        Intrinsics.checkNotNullParameter(player, "player");
        owner.logger.debug("onEvents: begin");
        CrossfadePlaybackState playbackState = (CrossfadePlaybackState) owner.getState().playbackState;
        // Captured before the update so the handler can detect a play/pause change.
        boolean wasPlaying = PlaybackState.PlaybackStateHelper.isPlaying(playbackState);
        Ref.BooleanRef trackEnded = new Ref.BooleanRef();
        Ref.BooleanRef updateWatcher = new Ref.BooleanRef();
        Ref.BooleanRef focusLost = new Ref.BooleanRef();
        PlayerEventsHandler handler = new PlayerEventsHandler(events, owner, this, player, updateWatcher, trackEnded, wasPlaying, focusLost);

        owner.submit(handler);
        // A prepared next item is opened (restartCurrentItem) before listeners could hear of the
        // end; they hear of it, with the device's activation id, only when no item followed.
        if (trackEnded.element) {
            owner.restartCurrentItem();
            long position = this.owner.getActivationId();

            if (((CrossfadePlaybackState) owner.getState().playbackState).nextQueueItemState.isEnded())
            for (MusicPlayer.DeviceListener deviceListener : this.owner.getListeners()) {
                Intrinsics.checkNotNullParameter(deviceListener, "it");
                deviceListener.onTrackEnded(position);
                Unit unit = Unit.INSTANCE;
            }
        }

        // Runs after the handler returns, so the watcher sees the new state.
        if (updateWatcher.element) {
            owner.logger.debug("onEvents: updatePlayerCrossfadeWatcher");
            owner.updatePlayerCrossfadeWatcher();
        }

        if (focusLost.element) {
            long position = this.owner.getActivationId();

            for (MusicPlayer.DeviceListener deviceListener : this.owner.getListeners()) {
                Intrinsics.checkNotNullParameter(deviceListener, "it");
                deviceListener.onAudioFocusLost(position);
                Unit unit = Unit.INSTANCE;
            }
        }

        owner.logger.debug("onEvents: end");
    }
}
