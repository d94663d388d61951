/*
 * Contract for a player that MusicPlayerImpl drives as its active player: callers open and control
 * tracks through it, read its StateHolder, playbackId and device info, and register DeviceListener
 * objects that receive state changes, track ends and audio focus loss, each tagged with a
 * playbackId.
 */
package app.player;

import app.modules.DeviceAttributes;
import app.queue.QueueEntry;
import app.ui.misc.StateHolder;

import com.dranovel.nomadmusix.musicplayer.PlayerDevice;
import com.dranovel.nomadmusix.musicplayer.PlaybackState;

public interface MusicPlayer<TPlaybackState extends PlaybackState> {

    StateHolder<TPlaybackState> getState();

    long getPlaybackId();

    void warmup();

    void destroy();

    void setDevice(PlayerDevice targetDevice);

    /**
     * Takes a kotlin Continuation and returns Object, which is the shape of a suspending call.
     */
    Object activateDevice(long playbackId, PlayerDevice device, kotlin.coroutines.Continuation<? super Object> continuation);

    void deactivate();

    void openTrack(QueueEntry item, boolean startPlaying, long positionMs) throws Exception;

    void setAutoPlay(boolean autoPlay);

    void stop();

    void pause();

    void setPosition(long positionMs);

    void setTrack(QueueEntry item) throws Exception;

    void addListener(DeviceListener listener);

    void removeListener(DeviceListener listener);

    DeviceAttributes getDeviceInfo();

    /**
     * The default listener helpers only delegate, so an implementation needs to supply only
     * addListener and removeListener.
     */
    default void addDeviceListener(DeviceListener listener) {
        addListener(listener);
    }

    default void removeDeviceListener(DeviceListener listener) {
        removeListener(listener);
    }

    /**
     * DeviceListenerAdapter implements this interface by turning each callback into a
     * PlaybackEvent.
     */
    interface DeviceListener {
        void onDeviceStateChanged(long playbackId, StateHolder<?> newState, StateHolder<?> oldState);

        void onTrackEnded(long playbackId);

        void onAudioFocusLost(long playbackId);

    }

}
