/*
 * Restores one backed-up playlist and manages a cache folder of cover images. restorePlaylist
 * resolves a target playlist id and maps each item to a library track through two lookup maps. It
 * appends the matched ids in backup order. If a cover file named after the backup's playlist id
 * sits in tempCoverDir, it applies that cover through ChangePlaylistCover. Covers must be placed
 * there before restorePlaylist runs, and clearTempCoverImages deletes the folder afterwards.
 */
package app.melrebex

import android.app.Application
import android.net.Uri
import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.playlist.ChangePlaylistCover
import app.playlist.PlaylistKind
import app.playlist.PlaylistName
import app.playlist.UserPlaylistRepository
import kotlinx.coroutines.withContext
import logging.LogRoot
import melrebex.MelreBexArchive
import melrebex.MelreBexRepository
import melrebex.SerializablePlaylist
import java.io.File

class MelreBexRestorer(
    @JvmField val application: Application,
    val userPlaylistRepository: UserPlaylistRepository,
    val melreBexRepository: MelreBexRepository,
    val mediaDatabase: MediaDatabase,
    val serializer: MelreBexArchive,
) {
    /**
     * Lazy, so the path is built on first use; the folder itself is never created here.
     */
    val tempCoverDir: Lazy<File> = lazy {
        File(application.cacheDir, "tempPLBackupImages")
    }

    /**
     * Deletion failures are logged and swallowed, so cleanup callers need not handle exceptions.
     */
    fun clearTempCoverImages() {
        try {
            if (tempCoverDir.value.exists())
                tempCoverDir.value.deleteRecursively()
        } catch (e: Throwable) {
            LogRoot.logger.error(e, "Failed to clear temp cover image dir")
        }
    }

    /**
     * updatedPlaylistCount is whatever addTracks returns. notFoundFiles holds the original file
     * path of each unmatched item, duplicates included.
     */
    data class InternalRestoreResult(
        val updatedPlaylistCount: Int,
        val notFoundFiles: List<String>,
    )

    /**
     * Restores a playlist from the backup. A playlist with the same name is reused if it exists.
     * Tracks are matched by file path first and by fallback path second; unmatched file paths are reported.
     */
    suspend fun restorePlaylist(
        serializedPlaylist: SerializablePlaylist,
        existingPlaylists: List<PlaylistName>,
        filePathLookup: Map<String, TrackItem>,
        fallbackPathLookup: Map<String, TrackItem>,
    ): InternalRestoreResult? {
        // Search for existing playlist
        var playlistId = existingPlaylists.firstOrNull {
            it.name == serializedPlaylist.name
        }?.id

        /**
         * A name match is discarded if its id no longer resolves. The repository is then asked by
         * name, and any result other than IdKind ends the restore with null, so no tracks are
         * added.
         */
        if (playlistId == null || userPlaylistRepository.getPlaylist(playlistId) == null) {
            playlistId = when (val existingPlaylist = userPlaylistRepository.findPlaylistKindByName(serializedPlaylist.name)) {
                is PlaylistKind.IdKind -> existingPlaylist.id
                else -> return null
            }
        }

        val playlist = playlistId
        var updatedPlaylistCount = 0

        val trackIdList = mutableListOf<Long>()
        val emptyEntries = mutableListOf<String>()

        for (entry in serializedPlaylist.items) {
            // The exact file path wins, and the fallback path is tried only when it misses. For
            // example, an item with an unknown filePath but a known fallbackPath still restores.
            // If both miss, its filePath is recorded as not found.
            val item = filePathLookup[entry.filePath] ?: fallbackPathLookup[entry.fallbackPath]
            if (item != null) {
                trackIdList.add(item.id)
            } else {
                emptyEntries += entry.filePath
            }
        }

        // Update track list
        updatedPlaylistCount = userPlaylistRepository.addTracks(playlist, trackIdList.toList(), prepend = false)

        // Update custom cover image if necessary
        val tempCoverImage = File(tempCoverDir.value, serializedPlaylist.id)
        /**
         * The cover file is keyed by the serialized playlist id, not the target id, and the change
         * runs on the repository's dispatcher.
         */
        if (tempCoverImage.exists()) {
            val coverUri = Uri.fromFile(tempCoverImage)
            withContext(userPlaylistRepository.dispatcher) {
                ChangePlaylistCover(playlist, coverUri, userPlaylistRepository)()
            }
        }

        return InternalRestoreResult(updatedPlaylistCount, emptyEntries)
    }

}
