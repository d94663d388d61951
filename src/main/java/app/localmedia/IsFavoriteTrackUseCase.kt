package app.localmedia

import app.mediadatabase.MediaRepository

/** Whether a track is a favourite now. */
class IsFavoriteTrackUseCase(@JvmField val repository: MediaRepository) {
  suspend operator fun invoke(trackId: Long): Boolean = repository.isFavorite(trackId)
}
