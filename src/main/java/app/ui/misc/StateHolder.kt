package app.ui.misc

import app.queue.QueueEntry
import com.dranovel.nomadmusix.musicplayer.PlaybackState

/**
 * A playback device's state: the id of the current playback (renewed whenever a new playback
 * starts), the queue entry it has open and what it knows about playing it.
 */
data class StateHolder<TPlaybackState : PlaybackState>(
  @JvmField val playbackId: Long = -1L,
  @JvmField val queueItem: QueueEntry? = null,
  @JvmField val playbackState: TPlaybackState,
) {
  val playback: TPlaybackState get() = playbackState
  val queueEntry: QueueEntry? get() = queueItem
}

/** A device state change that replaces the playback state. */
class PlaybackStateChanged<T : PlaybackState>(private val newState: T) : (StateHolder<T>) -> StateHolder<T> {
  override fun invoke(state: StateHolder<T>): StateHolder<T> = state.copy(playbackState = newState)
}

/** Whether a device has prepared what follows its current item: not yet, or this item (null: none). */
sealed class NextItemState {
  abstract val queueItem: QueueEntry?

  /** True when the device knows that nothing follows, so the end of its item is the end. */
  open fun isEnded(): Boolean = false

  /** The prepared item, as the cast session's event handler reads it. */
  fun nextItem(): QueueEntry? = queueItem

  object NoItem : NextItemState() {
    override val queueItem: QueueEntry? get() = null
  }

  data class Prepared(override val queueItem: QueueEntry?) : NextItemState() {
    override fun isEnded(): Boolean = queueItem == null
  }
}
