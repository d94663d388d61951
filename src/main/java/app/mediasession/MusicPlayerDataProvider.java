/*
 * Turns the player's state changes into MediaSessionData. The constructor stores an initial
 * snapshot. onStateChanged converts each new PlayerState and, only when the result differs from
 * the stored value, replaces it and calls every registered listener with the new and previous
 * data. Listeners are updated through AdLoaderFactory.add and remove on register and unregister.
 */
package app.mediasession;

import app.mediadatabase.Track;

import app.modules.PlaybackStatus;
import app.player.PlaybackEvent;

import app.player.MusicPlayerImpl;

import app.collections.AdLoaderFactory;
import app.collections.LocalFolderFlowBuilderUseCase;

import com.dranovel.nomadmusix.musicplayer.PlaybackInfo;
import com.dranovel.nomadmusix.musicplayer.PlayerCallbacks;
import com.dranovel.nomadmusix.musicplayer.PlayerState;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class MusicPlayerDataProvider
        implements MediaSessionDataProvider, PlayerCallbacks.Listener {

    public final MusicPlayerImpl musicPlayer;

    /**
     * Starts as LocalFolderFlowBuilderUseCase.INSTANCE and is used as a Set of listeners in
     * register and unregister, and as an Iterable in onStateChanged.
     */
    public Object listeners;

    public MediaSessionData data;

    public MusicPlayerDataProvider(MusicPlayerImpl musicPlayer) {
        this.musicPlayer = musicPlayer;
        this.listeners = LocalFolderFlowBuilderUseCase.INSTANCE;
        this.data = toMediaSessionData(musicPlayer.getCurrentState());
    }

    // Maps the player status to PlaybackStateCompat states (none/paused, buffering, playing, stopped, error).
    public static MediaSessionData toMediaSessionData(PlayerState playerState) {
        int sessionState;
        Track track = playerState.getCurrentTrack();
        PlaybackInfo playbackInfo = playerState.playbackInfo;
        switch (playbackInfo.getStatus().ordinal()) {
            case 0:
                PlaybackStatus playState = playerState.playState;
                PlaybackStatus readyState = PlaybackStatus.Ready;
                // For status ordinal 0, only PlaybackStatus.Ready maps to 0; every other play state
                // maps to 2.
                sessionState = playState == readyState ? 0 : 2;
                // For example, status ordinal 0 with a Paused play state gives 2, while Ready
                // gives 0.
                break;
            case 1:
                sessionState = 6;
                break;
            case 2:
                sessionState = 3;
                break;
            case 3:
                sessionState = 1;
                break;
            case 4:
                sessionState = 7;
                break;
            default:
                // An ordinal above 4 throws instead of producing a code.
                throw new NoWhenBranchMatchedException();
        }
        return new MediaSessionData(track, sessionState, playbackInfo.getPositionMs(), playbackInfo.getSpeed(), playbackInfo.getPositionUpdateTime());
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onEvent(PlaybackEvent playbackEvent) {
    }

    @Override
    public final void onStateChanged(PlayerState newState, PlayerState oldState) {
        MediaSessionData mediaSessionData = toMediaSessionData(newState);
        // Any field change counts, including only a new position update time, and it triggers a
        // notification.
        if (!mediaSessionData.equals(this.data)) {
            // The previous value is kept so listeners can tell whether the track changed.
            MediaSessionData previousData = this.data;
            this.data = mediaSessionData;
            // Listeners are called directly, on the thread that delivered the player state change.
            for (MediaSessionDataProvider.Listener listener
                    : (Iterable<MediaSessionDataProvider.Listener>) this.listeners) {
                listener.onChanged(mediaSessionData, previousData);
            }
        }
    }

    @Override
    public final void register(MediaSessionController mediaSessionController) {
        this.listeners = AdLoaderFactory.add((Set) this.listeners, mediaSessionController);
    }

    @Override
    public final MediaSessionData getData() {
        return this.data;
    }

    @Override
    public final void unregister(MediaSessionController mediaSessionController) {
        this.listeners = AdLoaderFactory.remove((Set) this.listeners, mediaSessionController);
    }
}
