/*
 * Keeps three playback backends, each built by a provider lazy only when first requested, and
 * publishes the one in use through playerFlow, which getPlayerStateFlow exposes read-only. Remote
 * is chosen when isChromecastConnected is true, else the crossfade player when queueCount is above
 * zero, else local playback. Changing either field switches nothing until updatePlayer runs, and
 * every player ever selected stays in activePlayers.
 */
package app.modules;

import app.crossfade.CrossfadeLocalPlayer;
import app.crossfade.LocalPlayback;
import app.mediasession.MediaSessionCallback;
import app.player.MusicPlayer;
import app.player.SnowflakeIdGenerator;
import kotlinx.coroutines.flow.StateFlow;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MusicPlayerHolder {
    public   final Lazy localPlayer;

    public final Lazy queuePlayer;

    public final Lazy remotePlayer;

    public final MutableStateFlow playerFlow;

    public final StateFlow WidgetStatePublisher;
    public final Set<MusicPlayer<?>> activePlayers;

    public final MusicPlayerService service;


    /**
     * Seeded from the constructor's playbackPosition argument. Above zero it selects
     * CrossfadeLocalPlayer, which also receives this count.
     */
    public int queueCount;

    public final MusicPlayerService.ServiceCallbacks serviceCallbacks;

    public  final  SnowflakeIdGenerator playbackPosition;


    public final MediaSessionCallback chromecastCallback;

    public boolean isCasting;

    public boolean isChromecastConnected;

    // Switches the active player and remembers every player that has been used.
    public final void updatePlayer() {
        MusicPlayer<?> localPlayback;
        if (this.isChromecastConnected) {
             localPlayback = (MusicPlayer<?>) this.remotePlayer.getValue();
        } else {
            if (this.queueCount > 0) {
                // The crossfade player gets queueCount as it stands at its first creation. The
                // lazy keeps that instance, so later counts never reach it.
                localPlayback = (CrossfadeLocalPlayer) queuePlayer.getValue();
           } else {
                localPlayback = (LocalPlayback) localPlayer.getValue();
             }

        }
        MutableStateFlow playerFlow = this.playerFlow;
        // Publishing and recording happen only on a real change, so repeated calls with an
        // unchanged state do nothing.
        if (!Intrinsics.areEqual(playerFlow.getValue(), localPlayback)) {
            playerFlow.setValue(localPlayback);
            activePlayers.add(localPlayback);
        }
    }



    public MusicPlayerHolder(MusicPlayerService service, int playbackPosition, MusicPlayerService.ServiceCallbacks serviceCallbacks, MediaSessionCallback chromecastMediaSessionCallback) {
        Intrinsics.checkNotNullParameter(chromecastMediaSessionCallback, "chromecastMediaSessionCallback");
        MusicPlayer<?> localPlayback;
        this.service = service;
        this.queueCount = playbackPosition;
        this.serviceCallbacks = serviceCallbacks;
        this.chromecastCallback = chromecastMediaSessionCallback;

        // Assigned before any lazy is forced, because the provider for the starting player reads
        // it during construction below.
        this.playbackPosition = new SnowflakeIdGenerator(0L);
        localPlayer = LazyKt.lazy(new LocalPlaybackProvider(this));
        queuePlayer = LazyKt.lazy(new QueuePlaybackProvider(this));
        remotePlayer= LazyKt.lazy(new RemotePlaybackProvider(this));
        // Chromecast is not considered here, so the holder always starts on a local player. For
        // example, queueCount 2 starts on CrossfadeLocalPlayer and 0 starts on LocalPlayback.
        localPlayback = this.queueCount > 0 ? (CrossfadeLocalPlayer) queuePlayer.getValue() : (LocalPlayback) localPlayer.getValue();

        this.playerFlow = StateFlowKt.MutableStateFlow(localPlayback);
        this.WidgetStatePublisher = FlowKt.asStateFlow(this.playerFlow);
        this.activePlayers = SetsKt.mutableSetOf(new MusicPlayer<?>[]{localPlayback});
    }


    /** The device the player should use, for the player's Kotlin code. */
    @SuppressWarnings("unchecked")
    public final StateFlow<MusicPlayer<?>> getPlayerStateFlow() {
        // The unchecked cast holds because playerFlow only ever receives MusicPlayer values.
        return (StateFlow<MusicPlayer<?>>) this.WidgetStatePublisher;
    }
}
