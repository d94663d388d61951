package app.mediadatabase

import app.data.entity.FavoriteEntity

suspend fun FavoriteRepositoryImpl.addToFavorites(
  trackIds: List<Long>,
  replace: Boolean,
): Int {
  val rows = trackIds.map {
    FavoriteEntity(
      id = 0L,
      trackRefId = it,
      order = 0L,
      createdAt = Clock.now(),
    )
  }
  // Any failure counts as 0 rows, so listeners are notified only when rows were written.
  val result = runCatching {
    if (replace) dao.replaceAll(rows) else dao.insertAll(rows)
  }.getOrDefault(0)
  if (result > 0) {
    for (id in trackIds) {
      favoriteIdChannel.emit(id)
    }
    playlistNameChannel.emit("favorites")
  }
  return result
}
