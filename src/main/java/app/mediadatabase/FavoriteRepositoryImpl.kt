/*
 * Keeps the user's favorites as one playlist with the id "favorites", answering the generic
 * playlist repository calls by delegating to the DAO and the media database. Reads and writes move
 * to the IO dispatcher. Each change that affects at least one row is announced on two hot flows:
 * the affected track ids on one, and the playlist id on the other. The album sort order lives in a
 * preference as a packed int. Calls naming any other playlist id return 0, false or null, or are
 * reported as not supported.
 */
package app.mediadatabase

import android.app.Application
import kotlinx.coroutines.SupervisorJob
import app.data.dao.FavoriteDao
import app.playlist.Playlist
import app.playlist.PlaylistFlags
import com.dranovel.nomadmusix.R
import app.playlist.PlaylistItem
import app.playlist.PlaylistName
import app.playlist.PlaylistOpResult
import app.playlist.PlaylistRef
import com.dranovel.nomadmusix.mediadatabase.MediaDatabasePref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import app.mediadatabase.getPlaylist as getFavoritesPlaylist

/** Favorites-backed [MediaRepository] exposing the favorites as the single playlist "favorites". */
class FavoriteRepositoryImpl(
        internal val context: Application,
        internal val dao: FavoriteDao,
        internal val mediaDatabase: MediaDatabase,
        private val mediaDatabasePref: MediaDatabasePref,
) : MediaRepository, PlaylistRef {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched here.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * No replay and a 10-slot buffer that drops the oldest entry, so emit never suspends; a
     * collector that subscribes late misses earlier notifications.
     */
    internal val playlistNameChannel = MutableSharedFlow<String>(0, 10, BufferOverflow.DROP_OLDEST)
    /**
     * Same non-suspending policy with 32 slots, since a bulk removal emits one id per removed
     * track.
     */
    internal val favoriteIdChannel = MutableSharedFlow<Long>(0, 32, BufferOverflow.DROP_OLDEST)

    init {
        // The watcher gets the launched coroutine's scope, so it lives as long as this
        // repository's scope.
        scope.launch { FavoriteRevisionWatcher(this@FavoriteRepositoryImpl).run(this) }
    }

    override fun observePlaylists(): SharedFlow<String> = playlistNameChannel.asSharedFlow()

    override suspend fun addAllToFavorites(ids: List<Long>): Int =
            withContext(Dispatchers.IO) { addToFavorites(ids, false) }

    override suspend fun addToFavorites(id: Long): Boolean =
            withContext(Dispatchers.IO) { addToFavorites(listOf(id), false) > 0 }

    override fun getFavoriteIdsFlow(): SharedFlow<Long> = favoriteIdChannel.asSharedFlow()

    override fun observePlaylistIds(): Flow<String> = emptyFlow()

    override suspend fun getPlaylistNames(): List<PlaylistName> =
            withContext(Dispatchers.IO) { fetchPlaylistNames(this@FavoriteRepositoryImpl) }

    override suspend fun getPlaylistName(playlistId: String): PlaylistName? =
            getPlaylistNames().firstOrNull()

    suspend fun getPlaylistItems(playlistId: String): List<PlaylistItem> =
            withContext(Dispatchers.IO) { getFavoritesPlaylist(playlistId)?.items.orEmpty() }

    override fun observeChanges(): Flow<Unit> = emptyFlow()

    suspend fun getAlbumSortOrder(playlistId: String): AlbumSortOrder? {
        if (playlistId != "favorites") return null
        // Stored as the field id shifted left by one, with the direction in the lowest bit.
        val encoded = mediaDatabasePref.albumSortOrder
        // A negative value means no order was stored, and the method returns null.
        if (encoded >= 0) {
            // Worked example: 5 gives field id 2 and direction bit 1, so the result is field 2,
            // descending.
            val fieldId = encoded shr 1
            val directionBit = encoded and 1
            // An id that matches no known field falls back to Title rather than failing.
            val field = AlbumSortField.all.firstOrNull { it.id == fieldId } ?: AlbumSortField.Title
            val direction = if (directionBit != 1) SortDirection.Ascending else SortDirection.Descending
            return AlbumSortOrder(field, direction)
        }
        return null
    }

    override suspend fun addTracks(playlistId: String, ids: List<Long>, atFront: Boolean): Int =
            if (playlistId != "favorites") 0 else withContext(Dispatchers.IO) {
                addToFavorites(ids, atFront)
            }

    override suspend fun removeItemsFromPlaylist(playlistId: String, ids: Set<Long>): Int =
            withContext(Dispatchers.IO) {
                if (playlistId != "favorites") return@withContext 0
                // Track ids are read before deleting, because the rows cannot be queried once they
                // are gone; if none match, nothing is deleted.
                val trackRefIds = dao.getTrackRefIds(ids)
                if (trackRefIds.isEmpty()) return@withContext 0
                val removed = dao.deleteByIds(ids)
                if (removed > 0) {
                    // Listeners hear about each track id first, then about the playlist as a
                    // whole.
                    for (trackRefId in trackRefIds) {
                        favoriteIdChannel.emit(trackRefId)
                    }
                    playlistNameChannel.emit(playlistId)
                }
                removed
            }

    override suspend fun updateItemsOrder(
            playlistId: String,
            previous: List<PlaylistItem>,
            updated: ArrayList<PlaylistItem>,
    ): Boolean =
            withContext(Dispatchers.IO) {
                // LinkedHashMap keeps the list order of ids; if an id repeats, its last order
                // value wins.
                val changed = dao.updateOrders(
                        previous.associateTo(LinkedHashMap()) { it.id to it.order },
                        updated.associateTo(LinkedHashMap()) { it.id to it.order },
                )
                // Observers are notified only when at least one order value actually changed.
                if (changed > 0) playlistNameChannel.emit(playlistId)
                changed > 0
            }

    suspend fun setAlbumSortOrder(playlistId: String, sortOrder: AlbumSortOrder): Boolean {
        // The order is stored in a single preference, so it is accepted only for the favorites id.
        if (playlistId != "favorites") return false
        mediaDatabasePref.albumSortOrder = sortOrder.encode()
        return true
    }

    override suspend fun renamePlaylist(playlistId: String, name: String): PlaylistOpResult =
            PlaylistOpResult.NotSupported

    override suspend fun deletePlaylist(playlistId: String): PlaylistOpResult =
            PlaylistOpResult.NotSupported

    override suspend fun removeFromFavorites(id: Long): Boolean =
            withContext(Dispatchers.IO) {
                // Deletes by the track reference, not by the playlist row id used in
                // removeItemsFromPlaylist.
                val deleted = dao.deleteByTrackRefId(id)
                if (deleted > 0) {
                    favoriteIdChannel.emit(id)
                    // Uses the literal favorites id because this method takes no playlist id.
                    playlistNameChannel.emit("favorites")
                }
                deleted > 0
            }

    override suspend fun clearPlaylistTracks(playlistId: String): Boolean = false

    override suspend fun isFavorite(trackId: Long): Boolean =
            withContext(Dispatchers.IO) { dao.getByTrackRefId(trackId) != null }

    override suspend fun getPlaylist(playlistId: String): Playlist? =
            withContext(Dispatchers.IO) { getFavoritesPlaylist(playlistId) }

    companion object {
        @JvmField
        val FLAGS = PlaylistFlags(false, false, false, true, true, true)

        /** FLAGS under the name the favourites' own playlist reader (GetPlaylist.kt) reads. */
        @JvmField
        val FAVORITE_PLAYLIST_FLAGS = FLAGS
    }
}
