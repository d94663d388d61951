package com.dranovel.nomadmusix.musicplayer;

/**
 * The player as the widgets and the player screen's Java files name it: its RepeatMode is
 * PlaybackMode's (MusicPlayer.RepeatMode reaches it through this interface).
 */
public interface MusicPlayer extends PlaybackMode {
}
