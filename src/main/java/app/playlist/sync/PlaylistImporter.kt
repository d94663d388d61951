/*
 * Copies external playlists into the local playlist store, keeping only items whose file path
 * matches a media-database track. Each playlist with matches gets a name that clashes with no
 * existing or newly created name, and a new playlist holding those track ids. The result is the
 * list of new ids, or an error if none were created.
 */
package app.playlist.sync

import app.media.ExternalPlaylist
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

class PlaylistImporter(
  private val mediaDatabase: MediaDatabase,
  private val playlistRepository: PlaylistRepository,
) {
  suspend fun importPlaylists(playlists: List<ExternalPlaylist>): Result<List<String>, Any> {
    val tracks = mediaDatabase.tracks().value.getOrNull()?.associateBy { it.filePath }.orEmpty()
    // A failed or empty track lookup ends the import at once with the error, before any playlist
    // is touched.
    if (tracks.isEmpty()) return ResultErr(ResourceLabel2.INSTANCE)

    val existingNames = playlistRepository.getPlaylistNames()
      .mapNotNull(PlaylistName::name)
      .toMutableSet()
    val importedIds = mutableListOf<String>()

    playlists.forEach { playlist ->
      if (playlist.items.isEmpty()) return@forEach

      val trackIds = playlist.items.mapNotNull { item -> tracks[item.filePath]?.id }
      if (trackIds.isEmpty()) return@forEach

      // Name that does not clash with any existing playlist, or null if none is available
      val targetName = uniqueName(playlist.name, existingNames) ?: return@forEach
      // If creation returns null, the playlist is skipped and its name is not reserved.
      val targetPlaylistId = playlistRepository.createPlaylist(targetName) ?: return@forEach

      playlistRepository.addTracks(targetPlaylistId, trackIds, false)
      // Reserving the name here gives a later playlist with the same source name a different
      // unique name.
      existingNames.add(targetName)
      importedIds += targetPlaylistId
    }

    return if (importedIds.isEmpty()) ResultErr(ResourceLabel2.INSTANCE) else ResultOk(importedIds)
  }
}
