/*
 * Fetches the dialog's album from the local repository and passes its tracks to the callback, or
 * an empty list if the album isn't found.
 */
package ui.albummenudialog

import app.mediadatabase.TrackItem
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogViewModel

suspend fun AlbumMenuDialogViewModel.loadTracks(callback: (List<TrackItem>) -> Unit) {
  val album = getLocalAlbumUseCase.repository.getAlbum(album)
  val tracks = album?.tracks ?: emptyList()
  callback(tracks)
}
