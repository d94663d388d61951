/*
 * An adapter registered on the player binder that passes each pushed state to
 * PlaybackBridge.setState, where unchanged states are dropped and observers are told of the rest.
 */
package app.playback;

import app.modules.StateListener;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

public final class StateCallback implements StateListener {
    public final PlaybackBridge bridge;

    public StateCallback(PlaybackBridge playbackBridge) {
        this.bridge = playbackBridge;
    }

    @Override
    public void onStateChanged(PlayerState playerState) {
        PlaybackBridge.setState(this.bridge, playerState);
    }
}
