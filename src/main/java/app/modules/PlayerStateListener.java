/*
 * Watches player state transitions and caches the new track and playing flag. It then notifies
 * every registered Listener when the playing flag flips or the track id changes. Listeners are
 * held as the values of a WeakHashMap and receive no arguments, so they read the cached fields.
 */
package app.modules;

import app.mediadatabase.Track;
import app.playback.PlaybackController;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

import java.util.Collection;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateListener
        implements PlaybackController.StateObserver {
    public WeakHashMap<Listener, Listener> listeners;
    public Track currentTrack;
    public boolean isPlaying;

    @Override
    public final void onStateChanged(PlayerState playerState, PlayerState playerState2) {
        Long l10;
        Intrinsics.checkNotNullParameter(playerState, "newState");
        Intrinsics.checkNotNullParameter(playerState2, "oldState");
        // Notification is skipped only when both the playing flag and the track id match, and two
        // null tracks count as equal. For example, track id 42 to 42 stays silent, while 42 to 43
        // notifies.
        if (playerState.isPlaying() == playerState2.isPlaying()) {
            Track currentTrack = playerState.getTrack();
            Long lValueOf = null;
            if (currentTrack != null) {
                l10 = Long.valueOf(currentTrack.getId());
            } else {
                l10 = null;
            }
            Track track = playerState2.getTrack();
            if (track != null) {
                lValueOf = Long.valueOf(track.getId());
            }
            if (Intrinsics.areEqual(l10, lValueOf)) {
                return;
            }
        }
        // The cache is updated before any listener runs, so listeners read the new values.
        this.currentTrack = playerState.getTrack();
        this.isPlaying = playerState.isPlaying();
        Collection<Listener> collectionValues = this.listeners.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        for (Listener listener : collectionValues) {
            if (listener != null) {
                playerState.isPlaying();
                listener.onPlaybackChanged();
            }
        }
    }

    public interface Listener {
        void onPlaybackChanged();
    }
}
