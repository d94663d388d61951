package app.localmedia

import app.mediadatabase.MediaRepository

/** Adds tracks to the end of the favourites; returns the rows written. */
class AddToFavoritesUseCase(@JvmField val repository: MediaRepository) {
  suspend operator fun invoke(trackIds: List<Long>): Int = repository.addAllToFavorites(trackIds)
}
