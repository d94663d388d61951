package app.playback.queue

/** The playing queue's editable copies under the package the main screen's open-track job imports them from. */
typealias QueueEditorFactory = app.queue.QueueEditorFactory
