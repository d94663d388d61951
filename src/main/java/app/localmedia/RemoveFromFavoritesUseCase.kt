package app.localmedia

import app.mediadatabase.MediaRepository

/** Removes a track from the favourites; true when it was one. */
class RemoveFromFavoritesUseCase(@JvmField val repository: MediaRepository) {
  suspend operator fun invoke(trackId: Long): Boolean = repository.removeFromFavorites(trackId)
}
