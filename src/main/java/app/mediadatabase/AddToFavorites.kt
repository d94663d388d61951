package app.mediadatabase

import app.data.entity.FavoriteEntity
import app.time.Clock
import kotlin.coroutines.cancellation.CancellationException

suspend fun FavoriteRepositoryImpl.addToFavorites(
  trackIds: List<Long>,
  replace: Boolean,
): Int {
  val rows = trackIds.mapTo(ArrayList()) {
    FavoriteEntity(
      0L,
      it,
      0L,
      Clock.now(),
    )
  }
  // Any failure other than cancellation counts as 0 rows, so listeners are notified only when rows were written.
  val result = runCatching {
    if (replace) dao.replaceAll(rows) else dao.insertAll(rows)
  }.getOrElse { if (it is CancellationException) throw it else 0 }
  if (result > 0) {
    for (id in trackIds) {
      favoriteIdChannel.emit(id)
    }
    playlistNameChannel.emit("favorites")
  }
  return result
}
