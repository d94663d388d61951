package app.modules

/**
 * What the user asked the player to do with the current queue item: nothing yet (Ready), play,
 * pause or stop. The device's own progress is [PlayerState] inside the player's PlaybackInfo.
 */
enum class PlaybackStatus { Ready, Playing, Paused, Stopped }

/** The player's requested play state under the name the player's Kotlin files use. */
typealias PlaybackState = PlaybackStatus

/** Whether the player has a device with an opened item (Ready), none (Idle), or failed (Error). */
enum class PlayerStatus { Idle, Ready, Error }

/**
 * What a playback device reports about its current item, in this order: paused or ready, buffering,
 * playing, ended, error (the media session maps the ordinal).
 */
enum class PlayerState { ReadyOrPaused, Buffering, Playing, Ended, Error }

/** Why a device failed: the source could not be read or decoded (Source), or anything else. */
enum class ErrorKind { Source, Unknown }

/** A device error under the name the device state types use. */
typealias PlaybackError = ErrorKind
