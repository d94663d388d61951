package app.playback

/** The playing queue under the package the player's Kotlin files import it from. */
typealias PlayingQueue = app.queue.PlayingQueue

typealias PlayingQueueLoadResult = app.queue.PlayingQueueLoadResult

typealias QueueEditorFactory = app.queue.QueueEditorFactory

/** A playing-queue entry under the name the player's Kotlin files use. */
typealias QueueItem = app.queue.QueueEntry

typealias RepeatMode = com.dranovel.nomadmusix.musicplayer.PlaybackMode.RepeatMode
