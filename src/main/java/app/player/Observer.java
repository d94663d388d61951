package app.player;

import app.modules.ErrorKind;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

/** Told of every player state change (new state first) and of each new playback error. */
public interface Observer {
    void onStateChanged(PlayerState newState, PlayerState oldState);

    default void onError(ErrorKind error) {
    }
}
