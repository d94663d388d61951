/*
 * Turns a device's listener callbacks into entries in the MusicPlayerImpl action queue: each
 * callback wraps its arguments, playbackId included, in the matching PlaybackEvent and hands it to
 * enqueueAction, so none of these callbacks changes player state directly.
 */
package app.player;

import app.ui.misc.StateHolder;

public final class DeviceListenerAdapter implements MusicPlayer.DeviceListener {
    public final MusicPlayerImpl player;

    public DeviceListenerAdapter(MusicPlayerImpl player) {
        this.player = player;
    }

    @Override
    public final void onDeviceStateChanged(long playbackId, StateHolder<?> newState, StateHolder<?> oldState) {
        ob.k_2.e(newState, "newState");
        ob.k_2.e(oldState, "oldState");
        PlaybackEvent.DeviceStateChanged event = new PlaybackEvent.DeviceStateChanged(playbackId, newState, oldState);
        player.enqueueAction(event);
    }

    @Override
    public final void onTrackEnded(long playbackId) {
        PlaybackEvent.DeviceTrackEnded event = new PlaybackEvent.DeviceTrackEnded(playbackId);
        player.enqueueAction(event);
    }

    @Override
    public final void onAudioFocusLost(long playbackId) {
        PlaybackEvent.DeviceAudioFocusLost event = new PlaybackEvent.DeviceAudioFocusLost(playbackId);
        player.enqueueAction(event);
    }
}
