/*
 * Looks up this playlist in the name repository by id and passes whatever comes back straight to
 * the callback.
 */
package playlist

import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel

/**
 * Coroutine for the operation: getPlaylistName
 */
internal suspend fun loadPlaylistNameCoroutine(
  viewModel: PlaylistViewModel,
  callback: LocalFolderFlowBuilderUseCase
) {
  val playlistName = viewModel.playlistNameRepository.value.getPlaylist(viewModel.playlistId)
  callback(playlistName)
}
