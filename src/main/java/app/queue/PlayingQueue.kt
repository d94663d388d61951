package app.queue

import app.mediadatabase.Track

/**
 * The playing queue: the entries in their original order and, while shuffle is on, the same
 * entries in shuffled order. As a list it is the play order (the shuffled one when there is one).
 * Editors replace entries/shuffled together under the queue's lock and clear [cache].
 */
open class PlayingQueue @JvmOverloads constructor(
  @JvmField var entries: List<QueueEntry> = emptyList(),
  @JvmField var shuffled: List<QueueEntry>? = null,
) : AbstractList<QueueEntry>() {

  /** The play order as last computed; null when entries or shuffled changed since. */
  @JvmField var cache: List<QueueEntry>? = null

  private fun order(): List<QueueEntry> =
    cache ?: (shuffled ?: entries).also { cache = it }

  override val size: Int
    get() = order().size

  override fun get(index: Int): QueueEntry = order()[index]

  fun getEntries(): List<QueueEntry> = entries

  /** The shuffled order, saved beside the original one; null when the queue is not shuffled. */
  fun getExtraEntries(): List<QueueEntry>? = shuffled

  fun isShuffled(): Boolean = shuffled != null

  fun isOriginalOrder(): Boolean = shuffled == null

  /** The entry after [current] in play order, or null at the end. */
  @JvmOverloads
  fun nextItem(current: QueueEntry? = null): QueueEntry? {
    val list = order()
    if (current == null) return list.firstOrNull()
    val index = list.indexOfFirst { it.id == current.id }
    return if (index < 0) null else list.getOrNull(index + 1)
  }

  /** New entries for [tracks], with ids after every id in use and after [afterId]. */
  @Synchronized
  fun createEntries(tracks: List<Track>, afterId: Long = -1L): ArrayList<QueueEntry> {
    var nextId = maxOf(entries.maxOfOrNull { it.id } ?: -1L, afterId) + 1
    val result = ArrayList<QueueEntry>(tracks.size)
    for (track in tracks) result.add(QueueEntry(nextId++, track))
    return result
  }

  /** Appends [tracks] at the end of both orders. */
  @Synchronized
  fun appendTracks(tracks: List<Track>) {
    val added = createEntries(tracks)
    entries = entries + added
    shuffled = shuffled?.let { it + added }
    cache = null
  }

  /** Removes the entries with [ids] from both orders. */
  @Synchronized
  fun remove(ids: Set<Long>) {
    entries = entries.filter { it.id !in ids }
    shuffled = shuffled?.filter { it.id !in ids }
    cache = null
  }

  /** A copy that can be edited without touching this queue. */
  fun copy(): PlayingQueue = PlayingQueue(ArrayList(entries), shuffled?.let { ArrayList(it) })

  override fun equals(other: Any?): Boolean =
    other is PlayingQueue && entries == other.entries && shuffled == other.shuffled

  override fun hashCode(): Int = entries.hashCode() * 31 + (shuffled?.hashCode() ?: 0)

  companion object {
    @JvmStatic
    fun idsOf(entries: Collection<QueueEntry>): Set<Long> = entries.mapTo(HashSet()) { it.id }
  }
}
