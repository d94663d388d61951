/*
 * Contract for driving playback from the UI. It covers player commands, observer registration,
 * paired activity connect and disconnect calls, and read access to the last known state.
 * PlaybackBridge implements it in this package.
 */
package app.playback;

import app.locale.LocaleAwareActivity;
import app.queue.PlayingQueue;
import app.queue.PlayingQueueLoadResult;

import com.dranovel.nomadmusix.musicplayer.PlayerSettings;
import com.dranovel.nomadmusix.musicplayer.PlayerState;

import kotlinx.coroutines.flow.StateFlow;

public interface PlaybackController {

    public interface StateObserver {
        /**
         * Receives the new state first, then the previous one.
         */
        void onStateChanged(PlayerState playerState, PlayerState playerState2);
    }

    void addObserver(StateObserver stateObserver);

    /**
     * Should be paired with disconnect for the same activity; the implementation uses these pairs
     * to know whether any activity is still alive.
     */
    void connect(LocaleAwareActivity localeAwareActivity);

    void disconnect(LocaleAwareActivity localeAwareActivity);

    PlayerState getState();

    PlayingQueue getQueue();

    void open(int i3, Long l5);

    void openWithQueue(PlayingQueueLoadResult playingQueueLoadResult, int i3, boolean z4, Long l5);

    void pause();

    void play();

    void removeObserver(StateObserver stateObserver);

    /** Hands the player's current state to the observers again. */
    void refreshState();

    void seekTo(long j2);

    void setQueue(PlayingQueue playingQueue);

    void setRepeatMode(PlayerSettings.RepeatMode repeatMode);

    void setShuffle(boolean z4);

    /**
     * An alias that only forwards to setShuffle.
     */
    default void setShuffleEnabled(boolean enabled) {
        setShuffle(enabled);
    }

    void setSpeed(float f10);

    void skipNext();

    void skipPrevious();

    /**
     * In PlaybackBridge, this emits whether the player service is bound.
     */
    StateFlow stateFlow();

    void stop();
}
