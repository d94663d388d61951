package app.mediadatabase

import app.data.entity.FavoriteEntity
import app.playlist.PlaylistItem
import app.playlist.PlaylistName
import app.time.Clock
import com.dranovel.nomadmusix.R
import kotlinx.coroutines.flow.debounce
import org.threeten.bp.Instant

/**
 * Adds the tracks to the favourites, at the front when [atFront], else at the end; tracks already
 * there are skipped. Announces each added track and the playlist "favorites"; returns the rows
 * written (0 on failure).
 */
internal suspend fun addToFavoritesBody(ids: List<Long>, atFront: Boolean, repository: FavoriteRepositoryImpl): Int {
  val dao = repository.dao
  val fresh = ids.distinct().filter { dao.getByTrackRefId(it) == null }
  if (fresh.isEmpty()) return 0
  val rows = fresh.mapTo(ArrayList()) { FavoriteEntity(0L, it, 0L, Clock.now()) }
  val written = runCatching { if (atFront) dao.replaceAll(rows) else dao.insertAll(rows) }
    .onFailure { LogRoot.instance.warn("Failed to add favorites: $it") }
    .getOrDefault(0)
  if (written > 0) {
    for (id in fresh) repository.favoriteIdChannel.emit(id)
    repository.playlistNameChannel.emit("favorites")
  }
  return written
}

/** Adds one track to the end of the favourites; true when it was added. */
internal suspend fun addToFavoritesByIdBody(id: Long, repository: FavoriteRepositoryImpl): Boolean =
  addToFavoritesBody(listOf(id), false, repository) > 0

/** The favourites as the one playlist "favorites", with its track count and length. */
internal suspend fun fetchPlaylistNames(repository: FavoriteRepositoryImpl): List<PlaylistName> {
  val items = loadPlaylistItems("favorites", repository)
  val first = items.getOrNull(0)?.track
  val second = items.getOrNull(1)?.track
  return listOf(
    PlaylistName(
      "favorites", -1, null, R.string.playlist_favorites, items.size,
      items.sumOf { it.track.durationMs } / 1000L, null,
      first?.albumArtUri, null, second?.albumArtUri, null, null, 0L,
      FavoriteRepositoryImpl.FLAGS, 0L,
    ),
  )
}

/** The favourites in their order, each with its track; favourites whose track is gone are skipped. */
internal suspend fun loadPlaylistItems(playlistId: String, repository: FavoriteRepositoryImpl): List<PlaylistItem> =
  repository.dao.all.mapNotNull { row ->
    val entity = row as FavoriteEntity
    val track = repository.mediaDatabase.getTrack(entity.trackRefId) ?: return@mapNotNull null
    PlaylistItem(entity.id, playlistId, entity.order.toInt(), track, Instant.ofEpochMilli(entity.createdAt.millis))
  }.sortedBy { it.order }

/** Announces the playlist "favorites" again whenever the library's revision changes. */
internal suspend fun favoriteRevisionWatcher(repository: FavoriteRepositoryImpl) {
  repository.mediaDatabase.revisionFlow().debounce(50L).collect {
    repository.playlistNameChannel.tryEmit("favorites")
  }
}
