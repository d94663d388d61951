package app.playlist

import android.net.Uri

/**
 * Gives the user playlist [playlistId] the image at [uri] as its cover (copied under
 * files/playlist_covers), or drops its cover when [uri] is null. True when the playlist took it.
 */
suspend fun UserPlaylistRepository.changePlaylistCover(playlistId: String, uri: Uri?): Boolean {
  val storage = coverStorage
  return if (uri == null) {
    storage.deleteCoverImage(playlistId)
    removeCustomCover(playlistId)
  } else {
    storage.saveCoverImage(uri, playlistId)
    setCustomCover(playlistId)
  }
}
