/*
 * Recomputes a playlist's cached summary: item count, total duration, art from its first two
 * tracks and a thumbnail key. It writes the summary back only when it differs from the stored row.
 * It returns true on a write, which callers use to decide whether to notify watchers, and false
 * for a missing playlist.
 */
package app.playlist

import android.os.SystemClock
import app.data.entity.PlaylistEntity
import app.data.entity.PlaylistItemEntity
import app.mediadatabase.LocalTrack
import app.mediadatabase.LogRoot

class ReconcilePlaylist(
    private val repository: UserPlaylistRepository,
    private val playlistId: Long
) {
    private var startTime: Long = 0
    private var updatedAt: Long = 0
    private var count: Int = 0

    suspend fun invoke(): Boolean {
        val playlistEntity = repository.dao.getPlaylist(playlistId)
        if (playlistEntity == null) return false
        startTime = SystemClock.elapsedRealtime()
        val itemDao = repository.itemDao
        count = itemDao.countItems(playlistId)
        updatedAt = itemDao.getTotalDurationSec(playlistId)
        val tracks = itemDao.getAllItems(playlistId)
        // Only the first two items are examined; with fewer items the missing track and its art
        // fields stay null.
        val firstItem = tracks.getOrNull(0) as PlaylistItemEntity?
        val track1 = if (firstItem == null) null else repository.trackRepository.getTrack(firstItem.trackRefId)
        val secondItem = tracks.getOrNull(1) as PlaylistItemEntity?
        val track2 = if (secondItem == null) null else repository.trackRepository.getTrack(secondItem.trackRefId)
        val uri1 = track1?.uri
        // The art's file path (folder art) is kept only for a local track.
        val spotifyId1 = (track1 as? LocalTrack)?.filePath
        val uri2 = track2?.uri
        val spotifyId2 = (track2 as? LocalTrack)?.filePath
        // The cover's key: a set customCoverVersion wins; otherwise the larger of the two tracks'
        // versions, e.g. 180 and 240 give 240.
        val thumbnailKey = playlistEntity.customCoverVersion ?: maxOf(
            track1?.version ?: 0L,
            track2?.version ?: 0L
        )
        // This candidate is built only for comparison; its equality with the stored entity decides
        // whether any write happens.
        val updated = PlaylistEntity.copy(
            playlistEntity, 0, count, updatedAt, uri1, spotifyId1, uri2, spotifyId2, thumbnailKey, null, 2 or 8192,
        )

        // took is the elapsed time in milliseconds from after the playlist lookup to before any
        // write.
        val endTime = SystemClock.elapsedRealtime()
        LogRoot.instance.debug("doReconcilePlaylist: playlistId=$playlistId, took=${endTime - startTime}")
        val changed: Boolean
        if (updated != playlistEntity) {
            LogRoot.instance.debug("doReconcilePlaylist: updated: $playlistId")
            // The written row is rebuilt from the candidate's values plus the current time, so
            // that time is recorded only when the summary changed.
            val finalEntity = PlaylistEntity.copy(updated, 0, updated.cachedTrackCount, updated.cachedTotalDurationSec, updated.primaryArtUri, updated.primaryArtFilePath, updated.secondaryArtUri, updated.secondaryArtFilePath, updated.thumbnailKey, app.time.Clock.now(), 2)
            repository.dao.updatePlaylist(finalEntity)
            changed = true
        } else {
            LogRoot.instance.debug("doReconcilePlaylist: no update")
            changed = false
        }
        return changed
    }
}
