package app.playlist

import android.os.SystemClock
import org.threeten.bp.Instant
import timber.log.Timber

class ReconcilePlaylist(
    private val repository: UserPlaylistRepository,
    private val playlistId: Long
) {
    private var startTime: Long = 0
    private var updatedAt: Long = 0
    private var count: Int = 0

    suspend fun invoke(): Boolean {
        val playlistEntity = repository.dao.getById(playlistId)
        // A missing playlist returns false and writes nothing.
        if (playlistEntity == null) return false
        startTime = SystemClock.elapsedRealtime()
        val itemDao = repository.itemDao
        count = itemDao.countItems(playlistId)
        updatedAt = itemDao.getTotalDurationSec(playlistId)
        val tracks = itemDao.getAllItems(playlistId)
        // Only the first two items feed the cached thumbnails; getOrNull leaves a slot null when
        // the playlist is shorter.
        val firstItem = tracks.getOrNull(0)
        val track1 = if (firstItem == null) null else repository.trackRepository.getTrack(firstItem.trackRefId)
        val secondItem = tracks.getOrNull(1)
        val track2 = if (secondItem == null) null else repository.trackRepository.getTrack(secondItem.trackRefId)
        val uri1 = track1?.uri
        // thumbnailKey is kept only for a PlaylistTrack; any other track stores a null id.
        val spotifyId1 = (track1 as? PlaylistTrack)?.thumbnailKey
        val uri2 = track2?.uri
        val spotifyId2 = (track2 as? PlaylistTrack)?.thumbnailKey
        // A set customCoverVersion wins; otherwise the larger of the two durations is used, e.g.
        // 180 and 240 give 240.
        val totalDurationSec = playlistEntity.customCoverVersion ?: maxOf(
            track1?.durationSec ?: 0L,
            track2?.durationSec ?: 0L
        )
        // modifiedAt is left as stored so the comparison below sees only cache changes; a fresh
        // timestamp would always differ.
        val updated = playlistEntity.copy(
            cachedTrackCount = count,
            cachedUpdatedAt = updatedAt,
            cachedThumb1 = uri1,
            cachedThumb1Id = spotifyId1,
            cachedThumb2 = uri2,
            cachedThumb2Id = spotifyId2,
            cachedTotalDurationSec = totalDurationSec
        )

        val endTime = SystemClock.elapsedRealtime()
        Timber.h("doReconcilePlaylist: playlistId=$playlistId, took=${endTime - startTime}")
        val changed: Boolean
        // The row is written, and true returned, only when a cached field differs from the stored
        // entity.
        if (updated != playlistEntity) {
            Timber.h("doReconcilePlaylist: updated: $playlistId")
            val finalEntity = updated.copy(modifiedAt = Instant.now())
            repository.dao.update(finalEntity)
            changed = true
        } else {
            Timber.h("doReconcilePlaylist: no update")
            changed = false
        }
        return changed
    }
}
