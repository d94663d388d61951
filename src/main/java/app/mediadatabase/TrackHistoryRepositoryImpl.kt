/*
 * Records plays and serves the play history tables as two read-only playlists. increasePlayCount
 * hands the work to IncreasePlayCountContinuation on the IO dispatcher. Playlist reads go through
 * loadItems, which turns each history or play-count row into a track through mediaDatabase and
 * drops rows whose track it cannot find. Change notices reach observePlaylists in two ways: ids
 * sent on channel are relayed into playlistChanges by a coroutine started at construction, and
 * removeItemsFromPlaylist emits into it directly. Every other editing call returns a fixed result.
 */
package app.mediadatabase

import android.app.Application
import app.data.dao.TrackDao
import app.data.dao.TrackHistoryDao
import app.data.dao.TrackPlayCountDao
import app.data.entity.TrackHistoryEntity
import app.data.entity.TrackPlayCount
import app.playlist.Playlist
import app.playlist.PlaylistFlags
import app.playlist.PlaylistItem
import app.playlist.PlaylistKind
import app.playlist.PlaylistName
import app.playlist.RecentlyAddedPlaylistRef
import app.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant

/**
 * The track history (last-played times and play counts) and the two playlists built from it:
 * "recently_played" (the last played tracks, newest first) and "most_played" (tracks played at
 * least three times in the last [MOST_PLAYED_DAYS] days, most played first). Both are read-only.
 */
class TrackHistoryRepositoryImpl(
  private val context: Application,
  @JvmField val trackHistoryDao: TrackHistoryDao,
  private val trackPlayCountDao: TrackPlayCountDao,
  @JvmField val trackDao: TrackDao,
  private val mediaDatabase: MediaDatabase,
) : TrackDataSource, RecentlyAddedPlaylistRef {

  /** Play counts as IncreasePlayCountContinuation writes them. */
  @JvmField val playCounts = PlayCounts(trackPlayCountDao)

  /** The ids of the playlists whose items changed; relayed to [observePlaylists]. */
  @JvmField val channel = Channel<String>(Channel.BUFFERED)

  /**
   * Replay 0 with an extra buffer of 16 and DROP_OLDEST means emit never suspends. An id emitted
   * while nobody collects is lost, and a slow collector loses the oldest ids once more than 16 are
   * pending.
   */
  private val playlistChanges = MutableSharedFlow<String>(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

  init {
    // The relay loop ends only when channel is closed; until then it forwards each id in the order
    // it was sent.
    CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
      for (id in channel) playlistChanges.emit(id)
    }
  }

  class PlayCounts(private val dao: TrackPlayCountDao) {
    /**
     * The clock is passed in by the caller, so the play time is whatever that clock reads.
     */
    fun updatePlayCount(trackId: Long, count: Int, at: Clock) = dao.recordPlay(trackId, count, at)
  }

  override suspend fun increasePlayCount(trackId: Long, count: Int): Int =
    withContext(Dispatchers.IO) { IncreasePlayCountContinuation(this@TrackHistoryRepositoryImpl, trackId, count).run() }

  override fun observePlaylists(): SharedFlow<String> = playlistChanges.asSharedFlow()

  /**
   * Both of these flows complete at once without emitting anything.
   */
  override fun observePlaylistIds(): Flow<String> = emptyFlow()

  override fun observeChanges(): Flow<Unit> = emptyFlow()

  override suspend fun getPlaylistNames(): List<PlaylistName> =
    listOf(RECENTLY_PLAYED, MOST_PLAYED).mapNotNull { getPlaylistName(it) }

  override suspend fun getPlaylistName(playlistId: String): PlaylistName? {
    val name = when (playlistId) {
      RECENTLY_PLAYED -> "Recently played"
      MOST_PLAYED -> "Most played"
      else -> return null
    }
    val items = loadItems(playlistId)
    // The duration is the sum in ms divided by 1000 with truncation. For example, tracks of
    // 200_500 ms and 100_900 ms sum to 301_400 ms, giving 301 s. Cover art comes from the first
    // two items, and a slot is null when there are fewer items.
    return PlaylistName(
      playlistId, -1, name, 0, items.size, items.sumOf { it.track.durationMs } / 1000L, null,
      items.getOrNull(0)?.track?.albumArtUri, null, items.getOrNull(1)?.track?.albumArtUri, null,
      null, 0L, FLAGS, 0L,
    )
  }

  override suspend fun getPlaylist(playlistId: String): Playlist? {
    // getPlaylistName returns null for any id but the two known ones, so only those ids yield a
    // playlist.
    val name = getPlaylistName(playlistId) ?: return null
    return Playlist(playlistId, name.name, false, FLAGS, loadItems(playlistId))
  }

  private suspend fun loadItems(playlistId: String): List<PlaylistItem> = withContext(Dispatchers.IO) {
    when (playlistId) {
      // The index counts raw rows, so positions skip where a row's track is missing. The item id
      // is the history row id that removeItemsFromPlaylist deletes by.
      RECENTLY_PLAYED -> trackHistoryDao.getRecent(LIMIT).mapIndexedNotNull { index, row ->
        val entry = row as TrackHistoryEntity
        val track = mediaDatabase.getTrack(entry.trackRefId) ?: return@mapIndexedNotNull null
        PlaylistItem(entry.id, playlistId, index, track, null, Instant.ofEpochMilli(entry.lastPlayedAt.millis))
      }
      MOST_PLAYED -> {
        // 90 days is 7_776_000_000 ms, which is more than Int can hold. The Long constant keeps
        // the product in Long.
        val since = Clock.now().millis - MOST_PLAYED_DAYS * 86_400_000L
        trackPlayCountDao.getFrequentSince(LIMIT, since).mapIndexedNotNull { index, row ->
          val entry = row as TrackPlayCount
          val track = mediaDatabase.getTrack(entry.trackRefId) ?: return@mapIndexedNotNull null
          // The row's play count is carried on the item; recently played passes null in this slot.
          PlaylistItem(entry.id, playlistId, index, track, entry.totalPlayCount, Instant.ofEpochMilli(entry.lastPlayedAt.millis))
        }
      }
      else -> emptyList()
    }
  }

  /**
   * Renaming, deleting, adding and clearing change nothing; each returns a fixed result.
   */
  override suspend fun renamePlaylist(playlistId: String, name: String): PlaylistKind = PlaylistKind.SpecialKind.INSTANCE

  override suspend fun deletePlaylist(playlistId: String): Boolean = false

  override suspend fun addTracks(playlistId: String, tracks: List<Long>, option: Boolean): Int = 0

  override suspend fun clearPlaylistTracks(playlistId: String): PlaylistKind = PlaylistKind.SpecialKind.INSTANCE

  /** Removes these items (rows of the history or of the play counts) from the playlist. */
  override suspend fun removeItemsFromPlaylist(playlistId: String, itemIds: Set<Long>): Int = withContext(Dispatchers.IO) {
    val removed = when (playlistId) {
      RECENTLY_PLAYED -> trackHistoryDao.deleteByIds(itemIds)
      MOST_PLAYED -> trackPlayCountDao.deleteByIds(itemIds)
      else -> 0
    }
    // Observers are told only when rows were actually deleted.
    if (removed > 0) playlistChanges.emit(playlistId)
    removed
  }

  /**
   * Reordering is refused; the order comes from the queries.
   */
  override suspend fun updateItemsOrder(
    playlistId: String,
    items: List<PlaylistItem>,
    newItems: ArrayList<PlaylistItem>,
  ): Boolean = false

  companion object {
    const val RECENTLY_PLAYED = "recently_played"
    const val MOST_PLAYED = "most_played"
    /**
     * This caps the rows read per playlist before missing tracks are dropped, so a list may show
     * fewer.
     */
    private const val LIMIT = 100
    private const val MOST_PLAYED_DAYS = 90L

    /** Read-only: tracks can only be removed. */
    @JvmField val FLAGS = PlaylistFlags(false, false, false, false, true, false)
  }
}
