/*
 * Holds the Mavericks state for the playing-queue sheet: the playing entry, the async queue,
 * updated tracks keyed by Long, and the drag details.
 */
package playingqueue

import app.mediadatabase.TrackItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import queue.PlayingQueue
import queue.QueueEntry
import queue.QueueSource

data class PlayingQueueDialogState(
        @JvmField val playingQueueItem: QueueEntry? = null,
        @JvmField val asyncQueue: Async<PlayingQueue> = Loading(),
        @JvmField val updatedTracksMap: Map<Long, TrackItem> = emptyMap(),
        val draggingItemId: Long? = null,
        @JvmField val draggingQueue: QueueSource? = null
) : MavericksState {
        /**
         * Computed lazily once per state instance, so every copy computes it again. The cast
         * throws if the provider returns anything other than a PlayingQueue.
         */
        val currentItem: PlayingQueue by lazy {
                QueueStateProvider(this).invoke() as PlayingQueue
        }

        /** The queue the sheet shows (currentItem), under the name QueuePropertyReference reads. */
        val queue: PlayingQueue
                get() = currentItem
}
