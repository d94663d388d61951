package app.playlist

import app.data.entity.PlaylistEntity
import app.mediadatabase.MediaDatabase
import org.threeten.bp.Instant
import timber.log.Timber

class CreatePlaylist(
    private val repository: UserPlaylistRepository,
    private val name: String
) {
    suspend fun invoke(): PlaylistKind {
        // Names are unique: an existing name returns EmptyKind and nothing is inserted.
        if (repository.dao.getByName(name) != null) {
            return PlaylistKind.EmptyKind
        }

        val a1 = MediaDatabase.nextOrder()
        val now1 = Instant.now()
        val now2 = Instant.now()
        val entity = PlaylistEntity(
            id = 0,
            spotifyId = -1,
            name = name,
            cachedTrackCount = 0,
            cachedUpdatedAt = null,
            cachedThumb1 = null,
            cachedThumb1Id = null,
            cachedThumb2 = null,
            cachedThumb2Id = null,
            customCoverVersion = null,
            cachedTotalDurationSec = 0,
            order = a1,
            createdAt = now1,
            modifiedAt = now2
        )
        val insertedId = repository.dao.insert(entity)
        Timber.a("createPlaylist: insertedId: $insertedId")
        // A negative id means the insert failed, so RecentKind is returned and no signal is sent.
        if (insertedId < 0L) {
            return PlaylistKind.RecentKind
        } else {
            // The new id is sent to watchers and returned as a string, the same form the other
            // playlist operations take.
            val e1 = insertedId.toString()
            repository.getWatchFlowUnit.emit(e1)
            return PlaylistKind.IdKind(e1)
        }
    }
}
