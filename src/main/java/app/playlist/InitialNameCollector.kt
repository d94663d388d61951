/*
 * Clears the repository's cached playlists, then emits the playlist id on its playlists flow.
 */
package app.playlist

internal suspend fun collectInitialName(repository: PlaylistRepositoryImpl, playlistId: String) {
    repository.cachedPlaylists = null
    repository.playlistsState.emit(playlistId)
}
