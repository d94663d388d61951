package app.mediadatabase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The favourite tracks (the favorite table). FavoriteRepositoryImpl implements it and also serves
 * the favourites as the playlist "favorites".
 */
interface MediaRepository {
  /** Adds the tracks to the end of the favourites; returns the rows written. */
  suspend fun addAllToFavorites(ids: List<Long>): Int

  suspend fun addToFavorites(id: Long): Boolean

  suspend fun removeFromFavorites(id: Long): Boolean

  suspend fun isFavorite(trackId: Long): Boolean

  /** The track id of every favourite added or removed. */
  fun getFavoriteIdsFlow(): SharedFlow<Long>

  /** The track ids whose favourite state changed, as the favourite flow builders watch them. */
  fun observeFavorites(): Flow<Long> = getFavoriteIdsFlow()
}
