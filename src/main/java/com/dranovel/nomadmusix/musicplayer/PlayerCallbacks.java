package com.dranovel.nomadmusix.musicplayer;

import app.player.Observer;
import app.player.PlaybackEvent;

/** Player observers that also hear of the player's end and of the actions it runs. */
public interface PlayerCallbacks {
    interface Listener extends Observer {
        void onEnd();

        void onEvent(PlaybackEvent playbackEvent);
    }
}
