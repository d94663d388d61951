/*
 * Opens the dialog album's tracks through the track flow builder and reports true. It reports
 * false, opening nothing, when the album is missing or has no tracks.
 */
package ui.albummenudialog

import app.playback.TrackListRepository as TrackMenu
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogViewModel

suspend fun AlbumMenuDialogViewModel.openTracks(
  trackMenu: TrackMenu,
  onResult: (Boolean) -> Unit,
) {
  val album = getLocalAlbumUseCase.repository.getAlbum(album)
  if (album != null && album.tracks.isNotEmpty()) {
    trackMenuFlowBuilder.openTracks(trackMenu, album.tracks, null)
    onResult(true)
  } else {
    onResult(false)
  }
}
