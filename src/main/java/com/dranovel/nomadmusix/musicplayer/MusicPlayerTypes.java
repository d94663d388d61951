package com.dranovel.nomadmusix.musicplayer;

/**
 * The player's types under the name the widget state names them: MusicPlayerTypes.RepeatMode is
 * PlaybackMode's RepeatMode.
 */
public interface MusicPlayerTypes extends PlaybackMode {
}
