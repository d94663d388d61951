package queue

/** The playing queue's types under the package the queue dialog's Kotlin files import them from. */
typealias QueueEntry = app.queue.QueueEntry

typealias PlayingQueue = app.queue.PlayingQueue
