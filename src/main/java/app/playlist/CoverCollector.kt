/*
 * Clears the repository's cached playlists, then emits the signal on its changes flow.
 */
package app.playlist

internal suspend fun collectCover(repository: PlaylistRepositoryImpl, signal: Unit) {
    repository.cachedPlaylists = null
    repository.changesState.emit(signal)
}
