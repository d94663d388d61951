/*
 * Copies system playlists into the local playlist store, matching each playlist item to a
 * media-database track by its media store id. For each playlist it fetches the items from the
 * system repository and keeps the matching track ids. It skips playlists with no matches, then
 * picks a non-clashing name, creates the playlist and adds the tracks. The result lists the
 * created ids, or an error if none were made.
 */
package app.playlist.sync

import app.media.SystemPlaylist
import app.media.SystemPlaylistRepository
import app.mediadatabase.MediaDatabase
import app.localmedia.tracks
import app.naming.uniqueName
import app.playlist.PlaylistName
import app.playlist.PlaylistKind
import app.playlist.PlaylistRepository
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.util.ResourceLabel2

class PlaylistSyncer(
  private val mediaDatabase: MediaDatabase,
  private val repository: SystemPlaylistRepository,
  private val playlistRepository: PlaylistRepository,
) {
  suspend fun syncPlaylists(playlists: List<SystemPlaylist>): Result<List<String>, Any> {
    val existingNames = playlistRepository.getPlaylistNames()
      .mapNotNull(PlaylistName::name)
      .toMutableSet()
    val importedIds = mutableListOf<String>()

    // A failed lookup yields an empty map rather than an early return, so every playlist is
    // skipped and the error result follows.
    val tracks = mediaDatabase.tracks().value.getOrNull()?.associateBy { it.mediaStoreId } ?: emptyMap()

    playlists.forEach { playlist ->
      val items = repository.getPlaylistItems(playlist.id)
      val trackIds = items.mapNotNull { item -> tracks[item.localTrackId]?.id }
      if (trackIds.isEmpty()) return@forEach

      // Name that does not clash with any existing playlist, or null if none is available
      val targetName = uniqueName(playlist.name, existingNames) ?: return@forEach
      val targetPlaylistId = playlistRepository.createPlaylist(targetName) ?: return@forEach

      playlistRepository.addTracks(targetPlaylistId, trackIds, false)
      // Reserving the name stops two source playlists with the same name from mapping to one
      // target name.
      existingNames.add(targetName)
      importedIds += targetPlaylistId
    }

    return if (importedIds.isEmpty()) ResultErr(ResourceLabel2.INSTANCE) else ResultOk(importedIds)
  }
}
