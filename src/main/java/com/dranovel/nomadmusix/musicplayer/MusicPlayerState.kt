package com.dranovel.nomadmusix.musicplayer

/** The player's snapshot (PlayerState) under the name the player screens' handlers read it by. */
typealias MusicPlayerState = PlayerState

/** What the active device reports (PlaybackInfo): the part of the player's state observers follow. */
typealias ObservableState = PlaybackInfo
