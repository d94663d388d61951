package app.playingqueue

import app.queue.PlayingQueue
import app.queue.QueueEditorFactory

/** The shared empty queue (QueueEditorFactory's), under the name the queue sheet's clear (LazyTask) reads. */
object PlayingQueues {
    @JvmField
    val emptyQueue: Lazy<PlayingQueue> = QueueEditorFactory.emptyQueue
}
