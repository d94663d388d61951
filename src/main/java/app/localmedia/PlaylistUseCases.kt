package app.localmedia

import app.mediadatabase.Track
import app.playlist.Playlist
import app.playlist.PlaylistName
import app.playlist.PlaylistNameWeigher
import app.playlist.PlaylistRepository
import app.result.Result
import app.result.ResultIdle
import app.result.ResultOk
import app.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge

/** A playlist with its items, by id ("favorites", "recently_added", a user playlist's id...). */
class GetPlaylistUseCase(@JvmField val repository: PlaylistRepository) {
  suspend operator fun invoke(playlistId: String): Playlist? = repository.getPlaylist(playlistId)
}

/** The tracks of a playlist, in its order; empty when there is no such playlist. */
class GetPlaylistTracksUseCase(@JvmField val repository: PlaylistRepository) {
  suspend operator fun invoke(playlistId: String): List<Track> =
    repository.getPlaylist(playlistId)?.items?.map { it.track }.orEmpty()
}

/** The favourite tracks, in the favourites' order. */
class GetFavoritesUseCase(@JvmField val repository: PlaylistRepository) {
  suspend operator fun invoke(): List<Track> =
    repository.getPlaylist("favorites")?.items?.map { it.track }.orEmpty()
}

/**
 * One playlist, live: Idle, then the playlist (null when gone), read again whenever the playlist
 * or the playlists change (bursts within 100 ms read once).
 */
class GetLocalPlaylistUseCase(@JvmField val repository: PlaylistRepository) {
  operator fun invoke(playlistId: String): Flow<Result<Playlist?, Throwable>> = channelFlow {
    send(ResultIdle.idle())
    send(ResultOk(repository.getPlaylist(playlistId)))
    merge(repository.observePlaylistIds().filter { it == playlistId }, repository.observePlaylists(), repository.observeChanges())
      .debounce(100L)
      .collect { send(ResultOk(repository.getPlaylist(playlistId))) }
  }
}

/** Searches the user playlists' names: positive relevance, best first, at most 150. */
class SearchLocalPlaylistsUseCase(@JvmField val repository: PlaylistRepository) {
  suspend operator fun invoke(query: String): List<PlaylistName> {
    val weigher = PlaylistNameWeigher(query, Clock.now().millis)
    return repository.getPlaylistNames()
      .filter { !it.isBuiltIn && weigher.getScore(it) > 0f }
      .sortedByDescending { weigher.getScore(it) }
      .take(150)
  }
}

/** The recently played tracks (the playlist "recently_played" of the track history). */
class GetLocalRecentUseCase(@JvmField val repository: PlaylistRepository) {
  suspend operator fun invoke(): List<Track> =
    repository.getPlaylist("recently_played")?.items?.map { it.track }.orEmpty()
}
