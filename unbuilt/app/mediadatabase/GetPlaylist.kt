package app.mediadatabase

import app.R
import app.playlist.Playlist
import app.playlist.PlaylistItem

/**
 * 获取收藏列表，仅支持 id 为 "favorites" 的列表
 */
suspend fun FavoriteRepositoryImpl.getPlaylist(
  playlistId: String,
): Playlist? {
  if (playlistId != "favorites") return null
  val entities = dao.getAll()
  val items = entities.mapNotNull { entity ->
    val track = mediaDatabase.getTrack(entity.trackRefId) ?: return@mapNotNull null
    PlaylistItem(
      id = entity.id,
      playlistId = "favorites",
      order = entity.order.toInt(),
      track = track,
      totalPlayCount = null,
      createdAt = entity.createdAt,
    )
  }
  // Always read-only, whatever the flags hold.
  return Playlist(
    id = "favorites",
    name = context.getString(R.string.playlist_favorites),
    editable = false,
    flags = FavoriteRepositoryImpl.FAVORITE_PLAYLIST_FLAGS,
    items = items,
  )
}
