/*
 * Backs up selected user-deletable playlists into one archive and saves it. It filters the
 * repository's playlists by the canDelete flag and the requested set, then loads each one.
 * TrackItem entries become serializable items, and a MelreBex stamped with the current time is
 * built from them. MelreBexArchive turns it into bytes and MelreBexRepository writes them. Each
 * failing stage maps to its own MelreBexError.
 */
package app.melrebex

import app.mediadatabase.TrackItem
import app.playlist.PlaylistRepository
import app.result.Result
import app.result.ResultEmpty
import app.result.ResultErr
import app.result.ResultIdle
import app.result.ResultOk
import app.util.ArtworkSource
import melrebex.MelreBex
import melrebex.MelreBexArchive
import melrebex.MelreBexError
import melrebex.MelreBexRepository
import melrebex.SerializablePlaylist
import melrebex.SerializablePlaylistItem
import time.Clock

class BackupPlaylistsUseCase(
    private val playlistRepository: PlaylistRepository,
    private val melreBexRepository: MelreBexRepository,
    private val melreBexArchive: MelreBexArchive,
) {

    suspend operator fun invoke(playlistNames: Set<String>): Result<MelreBex, MelreBexError> {
        // Retrieve playlists to backup
        val lookupPlaylists = playlistRepository.getPlaylistNames()
            .filter { it.flags.canDelete }
            .map { it.id }

        // Membership is tested against playlist ids, despite the parameter's name, so callers must
        // pass ids. The repository's order is kept.
        val selectedPlaylists = lookupPlaylists.filter {
            it in playlistNames
        }

        // This is hit when the requested set is empty or none of its ids belongs to a deletable
        // playlist.
        if (selectedPlaylists.isEmpty()) {
            return ResultErr(MelreBexError.NoPlaylists)
        }

        val playlists = selectedPlaylists.mapNotNull {
            playlistRepository.getPlaylist(it)
        }

        // A second check is needed because getPlaylist may return null for every id that passed
        // the filter.
        if (playlists.isEmpty()) {
            return ResultErr(MelreBexError.NoPlaylists)
        }

        val serializablePlaylists = playlists.map { playlist ->
            SerializablePlaylist(
                playlist.id,
                playlist.name,
                playlist.useCustomCover,
                ArrayList(playlist.items.mapNotNull { item ->
                    val track = item.track as? TrackItem ?: return@mapNotNull null
                    // Items whose track is not a TrackItem are dropped. Each kept item stores the
                    // raw file path plus a second path produced by the archive's toPortablePath.
                    SerializablePlaylistItem(
                        item.id,
                        item.order,
                        track.title,
                        track.artist,
                        track.filePath,
                        melreBexArchive.gson.value.toPortablePath(track.filePath),
                        item.createdAt.toEpochMilli(),
                    )
                }),
            )
        }

        val melreBex = MelreBex(
            Clock.now().millis,
            ArrayList(serializablePlaylists),
        )

        // Any throwable while building the archive is reported as DataCorruption rather than
        // rethrown, and nothing is written.
        val bytes = try {
            melreBexArchive.createBackupArchive(melreBex)
        } catch (e: Throwable) {
            return ResultErr(MelreBexError.DataCorruption)
        }

        val writeResult = melreBexRepository.saveBackup(bytes)
        return when (writeResult) {
            is ResultEmpty -> ResultEmpty.empty()
            is ResultIdle -> ResultIdle.idle()
            is ResultOk -> ResultOk(melreBex)
            is ResultErr -> {
                // A FolderFile error from the write becomes PermissionError, and any other error
                // becomes FileError. Empty and idle results pass through as fresh instances. The
                // built MelreBex is returned only on ResultOk.
                when (writeResult.error) {
                    is ArtworkSource.FolderFile -> ResultErr(MelreBexError.PermissionError)
                    else -> ResultErr(MelreBexError.FileError)
                }
            }
            else -> ResultErr(MelreBexError.UnknownError)
        }
    }

}
