/*
 * Builds the favorites playlist from the stored favorite rows joined with media database tracks.
 * Any other playlist id gives null.
 */
package app.mediadatabase

import com.dranovel.nomadmusix.R
import app.data.entity.FavoriteEntity
import app.playlist.Playlist
import app.playlist.PlaylistItem

/**
 * 获取收藏列表，仅支持 id 为 "favorites" 的列表
 */
suspend fun FavoriteRepositoryImpl.getPlaylist(
  playlistId: String,
): Playlist? {
  if (playlistId != "favorites") return null
  val entities = dao.getAll() as List<FavoriteEntity>
  val items = entities.mapNotNull { entity ->
    val track = mediaDatabase.getTrack(entity.trackRefId) ?: return@mapNotNull null
    PlaylistItem(
      entity.id,
      "favorites",
      entity.order.toInt(),
      track,
      null,
      org.threeten.bp.Instant.ofEpochMilli(entity.createdAt.millis),
    )
  }
  return Playlist(
    "favorites",
    context.getString(R.string.playlist_favorites),
    false,
    FavoriteRepositoryImpl.FAVORITE_PLAYLIST_FLAGS,
    items,
  )
}
