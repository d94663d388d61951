/*
 * Creates a named playlist unless one with that name already exists. The returned PlaylistKind
 * tells the caller which outcome happened: a duplicate name, a failed insert, or the new id.
 */
package app.playlist

import app.data.entity.PlaylistEntity
import app.mediadatabase.DefaultAlbumSortOrder
import app.time.Clock as Instant

class CreatePlaylist(
    private val repository: UserPlaylistRepository,
    private val name: String
) {
    suspend fun invoke(): PlaylistKind {
        if (repository.dao.getPlaylistByName(name) != null) {
            return PlaylistKind.EmptyKind.INSTANCE
        }

        val now1 = Instant.now()
        val now2 = Instant.now()
        // insertPlaylist puts it after the last playlist; new playlists start in the custom order.
        val entity = PlaylistEntity(0, 0, name, 0, 0L, null, null, null, null, null, 0L, DefaultAlbumSortOrder.encode(), now1, now2)
        // A negative id means the insert failed. Otherwise the new id, as a string, is both
        // emitted to watchers and returned.
        val insertedId = repository.dao.insertPlaylist(entity)
        Timber.a("createPlaylist: insertedId: $insertedId")
        if (insertedId < 0L) {
            return PlaylistKind.RecentKind.INSTANCE
        } else {
            val e1 = insertedId.toString()
            repository.getWatchFlowUnit.emit(e1)
            return PlaylistKind.IdKind(e1)
        }
    }
}
