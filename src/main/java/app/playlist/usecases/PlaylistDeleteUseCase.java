/*
 * Forwards playlist deletion to the PlaylistRepository given at construction.
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistDeleteUseCase {

    public final PlaylistRepository repository;

    public PlaylistDeleteUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }

    /** Deletes the playlist; resolves to the store's result. */
    public final Object invoke(String playlistId, kotlin.coroutines.Continuation<Object> continuation) {
        // The caller's continuation goes straight through. Whatever the repository returns,
        // including a suspension marker, reaches the caller unchanged.
        return repository.deletePlaylist(playlistId, continuation);
    }
}
