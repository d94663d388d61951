package app.queue

/**
 * An editable copy of a playing queue: edits (append, shuffle, unshuffle) change this copy only;
 * callers then hand it to the player as the new queue. Built empty (the Int is ignored) or by
 * QueueEditorFactory from a queue.
 */
class PlayingQueueLoadResult(
  entries: List<QueueEntry>,
  shuffled: List<QueueEntry>?,
) : PlayingQueue(entries, shuffled) {
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(emptyList(), null)

  /** The entries, in their original order (a copy's own list, edited in place by a row drag). */
  val items: MutableList<QueueEntry> get() = entries as MutableList<QueueEntry>

  /** The shuffled order when there is one (a drag then moves within it). */
  val loadedItems: MutableList<QueueEntry>? get() = shuffled as MutableList<QueueEntry>?

  /** The id of the entry being dragged in this copy; null once the move is done. */
  @JvmField var draggingItemId: Long? = null

  /** The shuffled order; setting it (null: the original order) drops the cached play order. */
  var order: List<QueueEntry>?
    get() = shuffled
    set(value) {
      shuffled = value
      cache = null
    }

  /** The cached play order. */
  var orderIndex: List<QueueEntry>?
    get() = cache
    set(value) {
      cache = value
    }

  /**
   * Shuffles the play order; the entry with [firstId] (the playing one) comes first so playing goes
   * on from it.
   */
  @Synchronized
  fun shuffle(firstId: Long?) {
    val rest = entries.shuffled().toMutableList()
    val first = rest.indexOfFirst { it.id == firstId }
    if (first > 0) rest.add(0, rest.removeAt(first))
    shuffled = rest
    cache = null
  }

  /** Removes [entry] from both orders; false when the queue does not hold it. */
  @Synchronized
  fun remove(entry: QueueEntry): Boolean {
    if (entries.none { it.id == entry.id }) return false
    remove(setOf(entry.id))
    return true
  }

  /** Back to the original order. */
  @Synchronized
  fun unshuffle() {
    shuffled = null
    cache = null
  }
}

/** Editable copies of playing queues. */
object QueueEditorFactory {
  /** An empty queue. */
  @JvmField
  val emptyQueue: Lazy<PlayingQueue> = lazy { PlayingQueue() }

  /** An editable copy of [queue]. */
  @JvmStatic
  fun create(queue: PlayingQueue?): PlayingQueueLoadResult =
    if (queue == null) PlayingQueueLoadResult(0)
    else synchronized(queue) { PlayingQueueLoadResult(ArrayList(queue.entries), queue.shuffled?.let { ArrayList(it) }) }

  @JvmStatic
  fun createEditor(queue: PlayingQueue?): PlayingQueueLoadResult = create(queue)
}
