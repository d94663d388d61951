/*
 * Sets or clears a playlist's custom cover by changing the row's cover version and the stored
 * image together. Watchers hear of it only when the row was updated and reconciliation changed the
 * summary.
 */
package app.playlist

import android.net.Uri

class ChangePlaylistCover(
    private val playlistIdValue: String,
    private val coverUri: Uri?,
    private val repository: UserPlaylistRepository
) {
    suspend operator fun invoke(): Boolean {
        // A non-numeric id returns false before anything is touched.
        val id = playlistIdValue.toLongOrNull() ?: return false
        var shouldUpdate: Boolean

        val coverUri = coverUri
        if (coverUri == null) {
            shouldUpdate = (repository.dao.updateCustomCoverVersion(id, null) > 0)
            repository.coverImageRepository.removeCover(playlistIdValue)
        } else {
            // The current time becomes the new cover version, so each saved cover gets a fresh
            // key.
            shouldUpdate = repository.dao.updateCustomCoverVersion(id, System.currentTimeMillis()) > 0
            repository.coverImageRepository.saveCover(playlistIdValue, coverUri)
        }

        if (!shouldUpdate) return false

        if (repository.doReconcilePlaylist(id)) {
            repository.getWatchFlowUnit.emit(playlistIdValue)
        }
        return shouldUpdate
    }
}
