package app.ui.actions

import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the artist's tracks and passes them to [callback]; an unknown artist yields an empty list. */
class GetTracksCoroutine(
  val viewModel: ArtistMenuDialogViewModel,
  val callback: ArtistMenuTracksHandler,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The scope parameter is not used.
    val artist = viewModel.getLocalArtistUseCase.repository.getArtist(viewModel.artistId)
    // A missing artist gives an empty list, so the callback is always called once.
    val tracks = artist?.tracks ?: emptyList()
    callback(tracks)
  }
}
