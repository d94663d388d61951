package com.dranovel.nomadmusix.musicplayer

/**
 * The settings a playback device is activated with and follows (speed, equalizer); the player's
 * PlayerSettings is the one implementation.
 */
interface PlayerDevice
