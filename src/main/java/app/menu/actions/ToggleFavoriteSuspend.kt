/*
 * Adds the view model's track to favorites when the given state says it isn't one, and removes it
 * otherwise.
 */
package app.menu.actions

import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel

suspend fun TrackMenuDialogViewModel.toggleFavorite(state: TrackMenuDialogState) {
  if (!state.isFavorite) {
    addToFavoritesUseCase.repository.addToFavorites(trackId)
  } else {
    removeFromFavoritesUseCase.repository.removeFromFavorites(trackId)
  }
}
