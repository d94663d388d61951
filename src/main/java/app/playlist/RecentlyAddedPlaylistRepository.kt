/*
 * Serves the "Recently Added" playlist as a list computed in memory rather than a stored playlist.
 * A background coroutine started at construction loads the excluded ids and builds the first list.
 * It then rebuilds the list whenever the track library or the day setting changes, with bursts
 * coalesced by a one-second debounce. Each rebuild filters and sorts all tracks into `items`, and
 * emits the playlist id on `changes` only when the result differs. Every read method serves that
 * cached `items` list, so callers see the last completed rebuild. Removing a track adds it to
 * `excludedIds` and persists it, so it stays hidden across rebuilds.
 */
package app.playlist

import android.app.Application
import app.data.dao.PlaylistQueries
import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.settings2.AppPrefs
import com.dranovel.nomadmusix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant

/**
 * Virtual playlist repository for "Recently Added".
 * Items are the tracks added within the configured number of days, minus the tracks
 * the user removed from this playlist. Other write operations are no-ops.
 */
class RecentlyAddedPlaylistRepository(
    private val context: Application,
    private val mediaDatabase: MediaDatabase,
    @JvmField val dao: PlaylistQueries,
    private val appSettings: AppPrefs,
) : PlaylistRepository {

    companion object {
        private const val RECENTLY_ADDED_ID = "recently_added"

        /**
         * Shared by every PlaylistName, Playlist and PlaylistWithTracks this class builds, so this
         * playlist reports the same options everywhere.
         */
        private val DEFAULT_OPTIONS = PlaylistOptions(false, false, false, false, true, false)
    }

    internal object RecentlyAddedFilter {
        /**
         * Keeps tracks with a known add time within the threshold that are not excluded, newest
         * first, and numbers them by position. With a threshold of 604800 seconds (7 days), a
         * track added 259200 seconds ago is kept, because 259200 ≤ 604800. A track with dateAdded
         * 0 is always dropped.
         */
        fun filterRecent(
            tracks: List<TrackItem>,
            excludedIds: Set<Long>,
            recentThresholdSec: Long,
        ): List<PlaylistItem> {
            // The current time is read once, so every track in a single call is measured against
            // the same instant.
            val nowSec = Instant.now().epochSecond
            return tracks
                .filter { track ->
                    track.dateAdded > 0 &&
                            nowSec - track.dateAdded <= recentThresholdSec &&
                            track.id !in excludedIds
                }
                .sortedByDescending { it.dateAdded }
                .mapIndexed { index, track ->
                    PlaylistItem(
                        track.id,
                        RECENTLY_ADDED_ID,
                        index,
                        track,
                        null,
                        Instant.ofEpochSecond(track.dateAdded),
                    )
                }
        }
    }

    /**
     * Replay is 0 and the extra buffer holds 10 entries with DROP_OLDEST, so tryEmit never fails
     * for lack of room. An id emitted while nobody collects is lost.
     */
    private val changes =
        MutableSharedFlow<String>(0, 10, BufferOverflow.DROP_OLDEST)
    private var items: List<PlaylistItem> = emptyList()
    /**
     * Always replaced with a new set, never mutated in place, so a reader holding the old set sees
     * a consistent value.
     */
    @JvmField var excludedIds: Set<Long> = emptySet()

    init {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            // Runs before the first refresh so that any excluded ids it yields are in place before
            // the first list is built.
            loadRemovedTrackRefIds()
            refreshItems()
            pruneRemovedTrackRefIds()
            // Rebuild the items whenever the library or the day setting changes
            merge(
                mediaDatabase.allTracks(),
                appSettings.pageSize.asFlow(),
            ).debounce(1000L).collectLatest {
                // `refreshItems` does not suspend, so collectLatest has nothing to cancel mid-run.
                // Each debounced change simply rebuilds the list once.
                refreshItems()
            }
        }
    }

    override fun observePlaylists(): SharedFlow<String> = changes.asSharedFlow()

    override fun observePlaylistIds(): Flow<String> = emptyFlow()

    override suspend fun getPlaylistNames(): List<PlaylistName> = listOf(buildPlaylistInfo())

    override suspend fun getPlaylistName(id: String): PlaylistName? {
        // Only the fixed id is known here; any other id returns null.
        return if (id == RECENTLY_ADDED_ID) buildPlaylistInfo() else null
    }

    override suspend fun renamePlaylist(id: String, newName: String): PlaylistKind =
        PlaylistKind.SpecialKind.INSTANCE

    override suspend fun deletePlaylist(id: String): Boolean = false

    override suspend fun addTracks(id: String, tracks: List<Long>, prepend: Boolean): Int = 0

    suspend fun addTrack(id: String, track: Long): Boolean = false

    override suspend fun clearPlaylistTracks(id: String): PlaylistKind =
        PlaylistKind.SpecialKind.INSTANCE

    override suspend fun updateItemsOrder(
        id: String,
        fromItems: List<PlaylistItem>,
        toItems: ArrayList<PlaylistItem>,
    ): Boolean = false

    override fun observeChanges(): Flow<Unit> = emptyFlow()

    suspend fun setCustomCover(id: String): Any? = null

    /**
     * Returns a snapshot of the current cached tracks; the id argument is not used.
     */
    suspend fun removeCustomCover(id: String): PlaylistWithTracks {
        return PlaylistWithTracks(
            id = RECENTLY_ADDED_ID,
            name = context.getString(R.string.recentlyAdded_title),
            isLocked = false,
            options = DEFAULT_OPTIONS,
            tracks = items,
        )
    }

    override suspend fun removeItemsFromPlaylist(playlistId: String, trackIds: Set<Long>): Int {
        // Counts only ids that are currently listed and not already excluded. With items {1,2,3},
        // nothing excluded and trackIds {2,5}, toExclude is {2} and the method returns 1.
        // `playlistId` is ignored.
        val toExclude = items
            .filter { it.id in trackIds && it.id !in excludedIds }
            .map { it.id }
            .toSet()
        excludedIds = excludedIds + toExclude
        // The list is rebuilt and observers are notified before the new ids are persisted.
        refreshItems()
        insertRemovingTrackRefIds(toExclude)
        return toExclude.size
    }

    /** The playlist with the tracks added within the configured days, newest first. */
    override suspend fun getPlaylist(id: String): Playlist? =
        if (id != RECENTLY_ADDED_ID) null
        else Playlist(RECENTLY_ADDED_ID, context.getString(R.string.recentlyAdded_title), false, DEFAULT_OPTIONS, items)

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadRemovedTrackRefIds() {
        withContext(Dispatchers.IO, LoadRemovedTrackRefIdsContinuation(this, null) as suspend CoroutineScope.() -> Any?)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun pruneRemovedTrackRefIds() {
        withContext(Dispatchers.IO, PruneRemovedTrackRefIdsContinuation(this, null) as suspend CoroutineScope.() -> Any?)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun insertRemovingTrackRefIds(trackRefIds: Set<Long>) {
        withContext(Dispatchers.IO, InsertRemovingTrackRefIdsContinuation(trackRefIds, this, null) as suspend CoroutineScope.() -> Any?)
    }

    private fun buildPlaylistInfo() = PlaylistName(
        RECENTLY_ADDED_ID,
        -1,
        null,
        R.string.recentlyAdded_title,
        items.size,
        -1L,
        R.drawable.baseline_access_time_24,
        null,
        null,
        null,
        null,
        null,
        0L,
        DEFAULT_OPTIONS,
        0L,
    )

    private fun refreshItems() {
        // Returns without change while the library value is still null, leaving the previous items
        // in place.
        val trackData = mediaDatabase.allTracks().value.value ?: return
        // The setting is read as a number of days, so 7 gives 7 × 86400 = 604800 seconds.
        val thresholdSec = appSettings.pageSize.value.toLong() * 86400L
        val newItems = RecentlyAddedFilter.filterRecent(trackData, excludedIds, thresholdSec)
        // Compared with equals, so a rebuild that yields the same list sends no notification.
        if (newItems != items) {
            items = newItems
            changes.tryEmit(RECENTLY_ADDED_ID)
        }
    }
}
