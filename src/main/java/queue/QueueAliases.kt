package queue

/** The playing queue's types under the package the queue dialog's Kotlin files import them from. */
typealias QueueEntry = app.queue.QueueEntry

typealias PlayingQueue = app.queue.PlayingQueue

typealias QueueEditorFactory = app.queue.QueueEditorFactory

/** An editable copy of a queue (the queue sheet's queue while a row is dragged). */
typealias QueueSource = app.queue.PlayingQueueLoadResult
