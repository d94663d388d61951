package app.mediadatabase

import app.playlist.PlaylistName
import com.dranovel.nomadmusix.R

/** The favourites as the one playlist "favorites", with its track count and length. */
internal suspend fun fetchPlaylistNames(repository: FavoriteRepositoryImpl): List<PlaylistName> {
  val items = repository.getPlaylist("favorites")?.items.orEmpty()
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
