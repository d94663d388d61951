package app.playback

/** The playing queue under the package the player's Kotlin files import it from. */
typealias PlayingQueue = app.queue.PlayingQueue
