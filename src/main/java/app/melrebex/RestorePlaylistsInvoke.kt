/*
 * Restores chosen playlists from a backup archive and matches them against the device's current
 * track library. It reads the local tracks, then opens the backup and imports it using a temp
 * cover directory. It keeps only the playlists whose id is in the selection and restores each one
 * using two track lookups.
 */
package app.melrebex

import app.logging.LogRoot
import app.mediadatabase.TrackItem as LocalTrack
import app.localmedia.tracks
import melrebex.MelreBexArchive
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.util.ArtworkSource
import melrebex.PlaylistRestoreResult
import melrebex.MelreBexError as RestoreError

suspend operator fun RestorePlaylistsUseCase.invoke(selectedNames: Set<String>): Result<PlaylistRestoreResult, RestoreError> {
    // If reading the tracks fails, the code returns UnknownError before it opens any backup.
    val trackEntries =
        mediaDatabase
            .tracks()
            .value
            .getOrNull()
            ?: return ResultErr(RestoreError.UnknownError)

    val backupResult = melreBexRepository.openBackup()
    // An error of type ArtworkSource.FolderFile maps to PermissionError, and any other error maps
    // to FileError.
    if (backupResult is ResultErr) {
        return ResultErr(if (backupResult.error is ArtworkSource.FolderFile) RestoreError.PermissionError else RestoreError.FileError)
    }

    val deserializeResult =
        try {
            val backupBytes = backupResult.getOrNull()!!
            @Suppress("UNCHECKED_CAST") (MelreBexArchive.importBackup(tempCoverDir.value, backupBytes) as Result<melrebex.MelreBex, RestoreError>)
        } catch (e: Throwable) {
            LogRoot.root.d(e, "Failed to deserialize backup")

            clearTempCoverImages()
            return ResultErr(RestoreError.DataCorruption)
        }
    if (deserializeResult is ResultErr) {
        return ResultErr(deserializeResult.error)
    }

    val backup = deserializeResult.getOrNull()

    // The selected names are compared with each playlist's id.
    val playlistNamesToRestore =
        backup?.playlists
            ?.filter { selectedNames.contains(it.id) }
    if (playlistNamesToRestore.isNullOrEmpty()) {
        clearTempCoverImages()
        return ResultErr(RestoreError.NoPlaylists)
    }

    val playlists = userPlaylistRepository.getPlaylistNames()

    val tracksByFilePath = trackEntries.associateBy(LocalTrack::filePath)
    // The second lookup keys each track by its portable path, so a track can still match when the
    // exact path differs. With associateBy, if two tracks share a key, the last one wins.
    val tracksByNormalizedFilePath =
        trackEntries.associateBy { serializer.gson.value.toPortablePath(it.filePath) }

    // mapNotNull drops every playlist for which restorePlaylist returns null. So with 3 matched
    // playlists and one null, the result reports 3 requested and 2 restored.
    val restoredPlaylist =
        playlistNamesToRestore.mapNotNull {
            restorePlaylist(
                serializedPlaylist = it,
                existingPlaylists = playlists,
                filePathLookup = tracksByFilePath,
                fallbackPathLookup = tracksByNormalizedFilePath,
            )
        }

    clearTempCoverImages()

    return ResultOk(
        PlaylistRestoreResult(
            ArrayList(restoredPlaylist.mapNotNull { it.notFoundFiles }.flatten()),
            playlistNamesToRestore.size,
            restoredPlaylist.count(),
        ),
    )
}
