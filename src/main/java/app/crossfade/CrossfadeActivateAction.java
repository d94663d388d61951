package app.crossfade;

import android.net.Uri;

import app.queue.QueueEntry;
import app.ui.misc.PlaybackStateChanged;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import s4.W_2;
import s4.f0_2;
import s4.g0_2;

import U4.C_2;

/**
 * Moves playback onto a new queue entry at positionMs. The shared state is updated first, then the
 * crossfade player if there is one.
 */
public final class CrossfadeActivateAction implements Function0 {
    public final boolean playWhenReady;

    public final CrossfadeLocalPlayer player;

    public final QueueEntry mediaSource;

    public final long positionMs;

    public CrossfadeActivateAction(boolean playWhenReady, CrossfadeLocalPlayer player, QueueEntry mediaSource, long positionMs) {
        this.playWhenReady = playWhenReady;
        this.player = player;
        this.mediaSource = mediaSource;
        this.positionMs = positionMs;
    }

    @Override
    public final Object invoke() {
        boolean playWhenReady = this.playWhenReady;
        CrossfadeLocalPlayer player = this.player;

        if (playWhenReady) {
            player.renewPlaybackId(player.playbackIdManager);
        } else {
            player.clearPlaybackId();
        }

        player.setQueueItem(this.mediaSource);
        CrossfadePlaybackState currentState = (CrossfadePlaybackState) player.getState().playbackState;
        Intrinsics.checkNotNullParameter(currentState, "$this$setPlaybackState");
        // Mask 191 clears bits 64 and 256, so playWhenReady and playerState 2 are taken as given
        // and the rest of currentState is kept. That reads as Buffering when playing and
        // ReadyOrPaused otherwise.
        CrossfadePlaybackState state = CrossfadePlaybackState.copyWith(currentState, null, 0L, 0.0F, 0L, 0L, null, playWhenReady, 0, 2, 191);
        // Dispatches only on a real change, to avoid redundant state updates.
        if (!Intrinsics.areEqual(player.getState().playbackState, state)) {
            player.dispatch(new PlaybackStateChanged(state));
        }

        CrossfadeExoPlayer crossfadePlayer = player.crossfadePlayer;
        // With no crossfade player, only the state changes.
        if (crossfadePlayer != null) {
            C_2.b_2 factory = (C_2.b_2) player.playerFactory.getValue();
            f0_2.d_2.a_2 mediaItemBuilder = new f0_2.d_2.a_2();
            List subtitleConfigurations = Collections.emptyList();
            com.google.common.collect.k_2 drmConfigurations = com.google.common.collect.k_2.e;
            f0_2.g_2 mediaMetadata = f0_2.g_2.b;
            Uri uri = this.mediaSource.track.getUri();
            Z4.a_2.d(mediaItemBuilder.b == null || mediaItemBuilder.a != null);

            C_2 mediaSource = factory.a(new f0_2(
                    "",
                    new f0_2.c_2(),
                    new f0_2.f_2(
                            uri,
                            null,
                            mediaItemBuilder.a != null ? new f0_2.d_2(mediaItemBuilder) : null,
                            subtitleConfigurations,
                            drmConfigurations
                    ),
                    new f0_2.e_2(),
                    g0_2.B,
                    mediaMetadata
            ));

            crossfadePlayer.y();
            W_2 impl = crossfadePlayer.b;
            impl.N();
            List songs = Collections.singletonList(mediaSource);
            impl.N();
            // The list holds just this source, started at positionMs.
            impl.H(songs, false, this.positionMs, 0);
            // A() here also clears lastSeekRealtime and any running crossfade before
            // h(playWhenReady).
            crossfadePlayer.A();
            crossfadePlayer.h(playWhenReady);
        }
        return Unit.INSTANCE;
    }
}
