/*
 * Clears the repository's cached playlists, then emits the playlist id on its names flow.
 */
package app.playlist

internal suspend fun collectSecondaryName(repository: PlaylistRepositoryImpl, playlistId: String) {
    repository.cachedPlaylists = null
    repository.playlistNamesState.emit(playlistId)
}
