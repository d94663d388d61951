/*
 * Looks the artist up by the view model's artistId, then opens its tracks in trackListRepository
 * with the given sourceArgs and a null third argument. A missing artist and an empty track list
 * both end in onResult(false), with nothing opened.
 */
package app.ui.actions

import app.playback.TrackListRepository as TrackListSourceArgs
import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogViewModel
import kotlinx.coroutines.CoroutineScope

/** Opens the artist's tracks and reports to [onResult] whether there were any to open. */
class OpenTracksCoroutine(
  val viewModel: ArtistMenuDialogViewModel,
  val onResult: (Boolean) -> Unit,
  val sourceArgs: TrackListSourceArgs,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val artist = viewModel.getLocalArtistUseCase.repository.getArtist(viewModel.artistId)
    if (artist != null) {
      val tracks = artist.tracks
      if (tracks.isNotEmpty()) {
        viewModel.trackListRepository.open(sourceArgs, tracks, null)
        onResult(true)
        return
      }
    }
    onResult(false)
  }
}
