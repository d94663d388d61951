package app.playlist

import android.net.Uri

/** [PlaylistStorage.saveCoverImage] under the name ChangePlaylistCover calls: copies [uri] in as the cover of [playlistId]. */
suspend fun PlaylistStorage.saveCover(playlistId: String, uri: Uri) {
    saveCoverImage(uri, playlistId)
}

/** [PlaylistStorage.deleteCoverImage] under the name ChangePlaylistCover calls: deletes the cover of [playlistId]. */
suspend fun PlaylistStorage.removeCover(playlistId: String) {
    deleteCoverImage(playlistId)
}
