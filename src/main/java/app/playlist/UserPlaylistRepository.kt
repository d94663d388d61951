/*
 * Keeps user playlists and their items in two DAOs, running each suspend operation on the Default
 * dispatcher through withContext. Most work on a single playlist is handed to helper objects
 * (CreatePlaylist, DeletePlaylist, AddTracks, GetPlaylist, ReconcilePlaylist), which receive this
 * repository and read its DAOs and flows. Content changes are reported as playlist id strings on
 * one shared flow, exposed as observePlaylists, deletedIds and getWatchFlowUnit. Cover and
 * list-order changes are reported as Unit on a second flow, exposed as observeChanges.
 * Construction starts two long-running coroutines, PlaylistObserver and RevisionWatcher, which
 * share the reconcile channel and call back into doReconcilePlaylist so that notifications go out
 * only when a playlist's cached summary actually changed.
 */
package app.playlist

import app.data.entity.PlaylistEntity
import app.data.entity.PlaylistItemEntity
import app.data.dao.PlaylistDao
import app.data.dao.PlaylistItemDao
import app.mediadatabase.LogRoot
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.MediaDatabase
import com.dranovel.nomadmusix.mediadatabase.MediaDatabasePref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository for user-created playlists.
 */
class UserPlaylistRepository(
    @JvmField val dao: PlaylistDao,
    @JvmField val itemDao: PlaylistItemDao,
    private val mediaDatabase: MediaDatabase,
    val mediaDatabasePref: MediaDatabasePref,
    val coverImageRepository: PlaylistStorage
) : PlaylistRepository {

    /** The cover files' store (files/playlist_covers). */
    val coverStorage: PlaylistStorage
        get() = coverImageRepository

    /**
     * DEFAULT_FLAGS is a single instance shared by every repository, with all six flags set to
     * true.
     */
    companion object {
        val DEFAULT_FLAGS = PlaylistFlags(true, true, true, true, true, true)

        /** DEFAULT_FLAGS under the name GetPlaylist reads. */
        val playlistMetadata: PlaylistFlags get() = DEFAULT_FLAGS
    }

    /**
     * Every suspend method below moves its DAO and file work onto this dispatcher.
     */
    @JvmField val dispatcher = Dispatchers.Default
    /**
     * With a SupervisorJob, a failure in one of the two coroutines launched in init does not
     * cancel the other.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * These flows have no replay, so a value emitted while no one is collecting is lost. Because
     * up to 64 values are buffered and the oldest is dropped, emit never suspends: a 65th pending
     * id evicts the first one.
     */
    private val playlistChanges = MutableSharedFlow<String>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * This flow is what observePlaylistIds exposes.
     */
    private val playlistIdEvents = MutableSharedFlow<String>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Carries only a "something changed" signal, used for cover changes and for reordering the
     * playlist list.
     */
    private val changesState = MutableSharedFlow<Unit>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * This channel uses the default suspend policy, so a sender waits once 64 requests are queued
     * and not yet taken.
     */
    private val reconcileRequests = Channel<Unit>(64)

    /** The reconcile requests, under the name RevisionWatcher and PlaylistObserver use. */
    val mutationQueue: Channel<Unit> get() = reconcileRequests

    /** Deleted playlists' ids go out with the changed ones (DeletePlaylist). */
    val deletedIds: MutableSharedFlow<String> get() = playlistChanges

    init {
        // Both loops start when the repository is constructed, before any caller can subscribe to
        // the flows.
        scope.launch { processReconcileRequests() }
        scope.launch { observeMediaDatabase() }
    }

    private suspend fun processReconcileRequests() {
        PlaylistObserver(this).observe(scope)
    }

    private suspend fun observeMediaDatabase() {
        RevisionWatcher(this).watch()
    }

    /** Playlist ids whose content changed (the flow [observePlaylists] hands out), for CreatePlaylist / ChangePlaylistCover. */
    val getWatchFlowUnit: MutableSharedFlow<String>
        get() = playlistChanges

    /** Brings the playlist's cached summary (count, duration, cover) up to date; true when it changed. */
    suspend fun doReconcilePlaylist(playlistId: Long): Boolean = ReconcilePlaylist(this, playlistId).invoke()

    /** The library the playlist's tracks are read from (ReconcilePlaylist). */
    val trackRepository: MediaDatabase
        get() = mediaDatabase

    /**
     * Creates the playlist [name] for a restore: IdKind of the new playlist, or EmptyKind when a
     * playlist of that name exists or the insert failed.
     */
    suspend fun findPlaylistKindByName(name: String): PlaylistKind =
        withContext(dispatcher) { CreatePlaylist(this@UserPlaylistRepository, name).invoke() }

    /**
     * Returns true only when the DAO returns a row for this id.
     */
    private suspend fun existsById(playlistId: Long): Boolean = withContext(dispatcher) {
        dao.getPlaylist(playlistId) != null
    }

    /**
     * Example: renaming playlist 5 to a name that playlist 5 already has returns Same without a
     * write or an emit, while a name held by playlist 7 returns Duplicate.
     */
    override suspend fun renamePlaylist(
        playlistId: String, name: String
    ): RenameResult = withContext(dispatcher) {
        // toLong throws NumberFormatException for an id that is not a decimal number. The same
        // holds for every method that parses the id.
        val id = playlistId.toLong()
        val existing = dao.getPlaylistByName(name)
        when {
            existing != null && existing.id == id -> RenameResult.Same(playlistId)
            existing != null -> RenameResult.Duplicate
            else -> {
                // The DAO returns the number of rows it changed, so 0 means there was no playlist
                // with this id.
                val changed = dao.renamePlaylist(id, name)
                if (changed <= 0) RenameResult.NotFound
                else {
                    // The id is emitted before returning, so collectors see the rename even though
                    // the result is the same Same value as a no-op rename.
                    playlistChanges.emit(playlistId)
                    RenameResult.Same(playlistId)
                }
            }
        }
    }

    override suspend fun deletePlaylist(playlistId: String): Boolean = withContext(dispatcher) {
        DeletePlaylist(this@UserPlaylistRepository, playlistId).invoke()
    }

    /**
     * Returns the number of items the playlist had before clearing. When that count is 0, nothing
     * is deleted or reconciled.
     */
    override suspend fun clearPlaylistTracks(playlistId: String): Int = withContext(dispatcher) {
        val pid = playlistId.toLong()
        val count = itemDao.countItems(pid)
        if (count > 0) {
            // Loads every item of the playlist and deletes them by their row ids, collected into a
            // set.
            itemDao.deleteItems(itemDao.getAllItems(pid).mapTo(HashSet()) { (it as PlaylistItemEntity).id })
            // Emits only when reconciling the now-empty playlist changed its cached summary.
            if (doReconcilePlaylist(pid)) playlistChanges.emit(playlistId)
        }
        count
    }

    override suspend fun getPlaylistNames(): List<PlaylistName> = withContext(dispatcher) {
        dao.getAllPlaylists().map { (it as PlaylistEntity).toPlaylist() }
    }

    override suspend fun getPlaylistName(playlistId: String): PlaylistName? =
        withContext(dispatcher) {
            // Returns null when no row has this id.
            dao.getPlaylist(playlistId.toLong())?.toPlaylist()
        }

    override suspend fun addTracks(
        playlistId: String, tracks: List<Long>, prepend: Boolean
    ): Int = withContext(dispatcher) {
        AddTracks(playlistId, prepend, this@UserPlaylistRepository, tracks).invoke()
    }

    override fun observePlaylistIds(): Flow<String> = playlistIdEvents.asSharedFlow()

    /**
     * The stored version starts from 0 when it is null (null becomes 1). It is raised before the
     * file check, so when the cover file is missing the new version stays stored, the method
     * returns false, and nothing is emitted.
     */
    suspend fun setCustomCover(playlistId: String): Boolean =
        withContext(dispatcher) {
            val id = playlistId.toLong()
            val current = dao.getCustomCoverVersion(id)
            dao.updateCustomCoverVersion(id, (current ?: 0) + 1L)
            // Verify the cover image exists
            if (!java.io.File(coverImageRepository.getCoverDir(), playlistId).exists()) return@withContext false
            changesState.emit(Unit)
            true
        }

    suspend fun removeCustomCover(playlistId: String): Boolean =
        withContext(dispatcher) {
            val id = playlistId.toLong()
            // A null version clears the custom cover. The method emits and returns true without
            // checking whether a row was updated.
            dao.updateCustomCoverVersion(id, null)
            changesState.emit(Unit)
            true
        }

    override fun observeChanges(): Flow<Unit> = changesState.asSharedFlow()

    override suspend fun removeItemsFromPlaylist(
        playlistId: String, itemIds: Set<Long>
    ): Int = withContext(dispatcher) {
        val id = playlistId.toLong()
        // removed is the DAO's deleted-row count. When it is 0 or less, the method returns without
        // reconciling or emitting.
        val removed = itemDao.deleteItems(itemIds)
        if (removed <= 0) return@withContext removed
        // Only notify when the playlist's cached summary changed
        if (doReconcilePlaylist(id)) playlistChanges.emit(playlistId)
        removed
    }

    suspend fun setSortOrder(
        playlistId: String, sortOrder: AlbumSortOrder
    ): Boolean = withContext(dispatcher) {
        val id = playlistId.toLong()
        // The order is stored in encoded form. The method returns true whatever the DAO reports
        // and emits nothing.
        dao.updateSortOrder(sortOrder.encode(), id)
        true
    }

    override suspend fun updateItemsOrder(
        playlistId: String,
        oldItems: List<PlaylistItem>,
        newItems: ArrayList<PlaylistItem>
    ): Boolean = withContext(dispatcher) {
        val id = playlistId.toLong()
        // Each map goes from item id to position, keeping list order. If an id appears twice, its
        // later position wins.
        val oldLinks: LinkedHashMap<Long, Int> = oldItems.associateTo(LinkedHashMap()) { it.id to it.order }
        val newLinks: LinkedHashMap<Long, Int> = newItems.associateTo(LinkedHashMap()) { it.id to it.order }
        val updated = itemDao.updateOrders(oldLinks, newLinks)
        if (updated <= 0) return@withContext false
        // The id is emitted only when the playlist row still exists after the reorder.
        if (existsById(id)) playlistChanges.emit(playlistId)
        true
    }

    suspend fun updatePlaylistsOrder(
        playlists: List<PlaylistName>, newPlaylists: ArrayList<PlaylistName>
    ): Boolean = withContext(dispatcher) {
        // Built-in entries are filtered out, so only stored playlists have their ids parsed with
        // toLong and passed to the DAO.
        val oldOrders = playlists.filterNot { it.isBuiltIn }
            .associateTo(LinkedHashMap()) { it.id.toLong() to it.order }
        val newOrders = newPlaylists.filterNot { it.isBuiltIn }
            .associateTo(LinkedHashMap()) { it.id.toLong() to it.order }

        // A successful reorder is signalled on the Unit flow, not as playlist ids.
        val updated = dao.updateOrders(oldOrders, newOrders) > 0
        if (updated) changesState.emit(Unit)
        updated
    }

    override fun observePlaylists(): SharedFlow<String> = playlistChanges.asSharedFlow()

    internal suspend fun reconcilePlaylistNames() {
        withContext(dispatcher) {
            LogRoot.instance.debug("reconcilePlaylistNames")
            // Each playlist is reconciled in turn on the dispatcher. For example, if only playlist
            // 3 of five changed, a single "3" is emitted.
            for (playlist in dao.getAllPlaylists()) {
                // Emits once for each stored playlist whose cached summary changed, as a decimal
                // id string.
                if (doReconcilePlaylist((playlist as PlaylistEntity).id)) playlistChanges.emit(playlist.id.toString())
            }
        }
    }

    /** The playlist with its items; items whose track left the library are skipped. */
    override suspend fun getPlaylist(playlistId: String): Playlist? = withContext(dispatcher) {
        // GetPlaylist receives the repository and reads its DAOs and the media database itself.
        GetPlaylist(playlistId, this@UserPlaylistRepository).invoke()
    }

    /**
     * Creates an empty playlist at the end of the list; returns its id, or null when a playlist
     * of that name exists or the insert failed.
     */
    override suspend fun createPlaylist(name: String): String? =
        (findPlaylistKindByName(name) as? PlaylistKind.IdKind)?.id

    /** The playlist's stored sort order, or null (GetPlaylistSortOrderContinuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPlaylistSortOrder(playlistId: String): AlbumSortOrder? = withContext(
        dispatcher,
        GetPlaylistSortOrderContinuation(this, null, playlistId) as suspend CoroutineScope.() -> AlbumSortOrder?,
    )

    /** Stores the playlist's sort order (SetPlaylistSortOrderContinuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setPlaylistSortOrder(playlistId: String, sortOrder: AlbumSortOrder): Boolean = withContext(
        dispatcher,
        SetPlaylistSortOrderContinuation(playlistId, this, sortOrder, null) as suspend CoroutineScope.() -> Boolean,
    )
}
