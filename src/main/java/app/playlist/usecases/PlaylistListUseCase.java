/*
 * Lists playlist name entries by delegating to the stored PlaylistRepository.
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistListUseCase {

    public final PlaylistRepository repository;

    public PlaylistListUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }

    /** Every playlist's name entry, built-in ones first. */
    public final Object invoke(kotlin.coroutines.Continuation<? super java.util.List<app.playlist.PlaylistName>> continuation) {
        // The ordering, with built-in playlists first, comes from getPlaylistNames. This method
        // does no sorting of its own.
        return repository.getPlaylistNames(continuation);
    }
}
