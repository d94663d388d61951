/*
 * Routes each playlist operation to one of four delegate repositories chosen by playlist id. Fixed
 * ids go to the favorites, recently-added and track-history delegates, and every other id goes to
 * the user delegate. Most suspend calls switch to Dispatchers.IO before delegating. Combined
 * playlist names are read once from all four delegates and kept in cachedPlaylists until
 * createPlaylist returns a new id. At construction, three merged delegate streams are collected in
 * a background IO scope, with each element handed to a collector function along with this
 * instance, while three buffered shared flows give subscribers a read-only view.
 */
package app.playlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Unified [PlaylistRepository] that forwards each playlist id to its category-specific
 * repository, caches the combined playlist names in [cachedPlaylists], and merges the
 * delegates' change streams into its own flows.
 */
class PlaylistRepositoryImpl(
    private val favoritesPlaylistRepository: PlaylistRef,
    private val recentlyAddedPlaylistRepository: RecentlyAddedPlaylistRepository,
    private val trackHistoryPlaylistRepository: RecentlyAddedPlaylistRef,
    private val userPlaylistRepository: UserPlaylistRepository
) : PlaylistRepository {

    /**
     * Combined playlist names of all delegates, filled on the first [getPlaylistNames] call.
     */
    @Volatile
    internal var cachedPlaylists: List<PlaylistName>? = null

    /**
     * Matching is by exact string: "recently_played" and "most_played" share the track-history
     * delegate, and any unmatched id, for example "abc123", falls through to the user delegate, so
     * no id is rejected here.
     */
    private fun playlistSourceFor(playlistId: String): PlaylistRepository =
        when (playlistId) {
            "favorites" -> favoritesPlaylistRepository
            "recently_added" -> recentlyAddedPlaylistRepository
            "recently_played" -> trackHistoryPlaylistRepository
            "most_played" -> trackHistoryPlaylistRepository
            else -> userPlaylistRepository
        }

    /**
     * SupervisorJob keeps a failure in one of the three collectors launched in init from
     * cancelling the other two.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * These flows have no replay, so subscribers see only later emissions. With a 64-slot buffer
     * and DROP_OLDEST, emitters never suspend, and once a slow subscriber falls 64 values behind,
     * the oldest pending value is discarded.
     */
    private val _playlistsFlow =
        MutableSharedFlow<String>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _playlistIdsFlow =
        MutableSharedFlow<String>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _changesFlow =
        MutableSharedFlow<Unit>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun observeChanges(): Flow<Unit> = _changesFlow.asSharedFlow()

    /**
     * Property initializers run in declaration order, so scope and the three flows above must stay
     * declared before this block, or launchIn would run with them still uninitialized.
     */
    init {
        merge(
            favoritesPlaylistRepository.observePlaylists(),
            recentlyAddedPlaylistRepository.observePlaylists(),
            trackHistoryPlaylistRepository.observePlaylists(),
            userPlaylistRepository.observePlaylists()
        ).onEach { collectInitialName(this@PlaylistRepositoryImpl, it as String) }.launchIn(scope)

        // emptyFlow completes at once in the recently-added position, so only the favorites,
        // track-history and user delegates feed this merge and the next one.
        merge(
            favoritesPlaylistRepository.observePlaylistIds(),
            emptyFlow(),
            trackHistoryPlaylistRepository.observePlaylistIds(),
            userPlaylistRepository.observePlaylistIds()
        ).onEach { collectSecondaryName(this@PlaylistRepositoryImpl, it) }.launchIn(scope)

        merge(
            favoritesPlaylistRepository.observeChanges(),
            emptyFlow(),
            trackHistoryPlaylistRepository.observeChanges(),
            userPlaylistRepository.observeChanges()
        ).onEach { collectCover(this@PlaylistRepositoryImpl, Unit) }.launchIn(scope)
    }

    override fun observePlaylists(): SharedFlow<String> = _playlistsFlow.asSharedFlow()

    /** The three signals' flows, under the names their collectors (InitialNameCollector...) emit to. */
    internal val playlistsState: MutableSharedFlow<String> get() = _playlistsFlow
    /**
     * Backed by the ids flow, so values emitted here reach observePlaylistIds subscribers.
     */
    internal val playlistNamesState: MutableSharedFlow<String> get() = _playlistIdsFlow
    internal val changesState: MutableSharedFlow<Unit> get() = _changesFlow

    override fun observePlaylistIds(): Flow<String> = _playlistIdsFlow.asSharedFlow()

    override suspend fun getPlaylistName(playlistId: String): PlaylistName? =
        withContext(Dispatchers.IO) { playlistSourceFor(playlistId).getPlaylistName(playlistId) }

    // Passthrough on the caller's dispatcher.
    suspend fun removeCustomCover(playlistId: String): Boolean =
        (playlistSourceFor(playlistId) as? UserPlaylistRepository)?.removeCustomCover(playlistId) ?: false

    override suspend fun renamePlaylist(playlistId: String, newName: String): Any? =
        withContext(Dispatchers.IO) { playlistSourceFor(playlistId).renamePlaylist(playlistId, newName) }

    override suspend fun deletePlaylist(playlistId: String): Any? =
        withContext(Dispatchers.IO) { playlistSourceFor(playlistId).deletePlaylist(playlistId) }

    /**
     * Always targets the user delegate whatever the id, and runs on the caller's dispatcher.
     */
    override suspend fun clearPlaylistTracks(playlistId: String): Any? =
        userPlaylistRepository.clearPlaylistTracks(playlistId)

    override suspend fun getPlaylistNames(): List<PlaylistName> {
        // After the first successful fill, every call returns the same list without touching any
        // delegate.
        cachedPlaylists?.let { return it }

        return withContext(Dispatchers.IO) {
            // Order is fixed as favorites, recently added, track history, then user playlists; if
            // a delegate throws, the cache stays null and the next call tries again.
            val combined = favoritesPlaylistRepository.getPlaylistNames() +
                recentlyAddedPlaylistRepository.getPlaylistNames() +
                trackHistoryPlaylistRepository.getPlaylistNames() +
                userPlaylistRepository.getPlaylistNames()

            cachedPlaylists = combined
            combined
        }
    }

    override suspend fun getPlaylist(playlistId: String): Playlist? =
        withContext(Dispatchers.IO) { playlistSourceFor(playlistId).getPlaylist(playlistId) }

    override suspend fun addTracks(
        playlistId: String,
        trackIds: List<Long>,
        allowDuplicates: Boolean
    ): Int = withContext(Dispatchers.IO) {
        try {
            playlistSourceFor(playlistId).addTracks(playlistId, trackIds, allowDuplicates)
        } catch (e: Throwable) {
            // Any throwable is passed to kc.a_2.a.k with a message and turned into -1, which
            // addTrack, like a count of 0, reads as failure.
            kc.a_2.a.k(e, "Failed to add tracks to playlist")
            -1
        }
    }

    /**
     * Unlike addTracks, exceptions from the delegate reach the caller unchanged.
     */
    override suspend fun removeItemsFromPlaylist(playlistId: String, trackIds: Set<Long>): Int =
        withContext(Dispatchers.IO) {
            playlistSourceFor(playlistId).removeItemsFromPlaylist(playlistId, trackIds)
        }

    // Passthrough on the caller's dispatcher.
    suspend fun addTrack(
        playlistId: String,
        mediaId: Long
    ): Boolean = addTracks(playlistId, listOf(mediaId), false) > 0

    override suspend fun updateItemsOrder(
        playlistId: String,
        trackIds: List<PlaylistItem>,
        newOrder: ArrayList<PlaylistItem>
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            playlistSourceFor(playlistId).updateItemsOrder(playlistId, trackIds, newOrder)
        } catch (e: Throwable) {
            // Failures come back as false instead of being rethrown.
            kc.a_2.a.k(e, "Failed to reorder items")
            false
        }
    }

    /** User playlists are the only ones created; the names cache is rebuilt on the next read. */
    override suspend fun createPlaylist(name: String): String? {
        val id = userPlaylistRepository.createPlaylist(name)
        // A null id means nothing was created, so the cache is kept; a new id clears it, so the
        // next getPlaylistNames call queries all four delegates again.
        if (id != null) cachedPlaylists = null
        return id
    }
}
