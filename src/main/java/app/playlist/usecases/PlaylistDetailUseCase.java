/*
 * Fetches one playlist by id by delegating to the stored PlaylistRepository.
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistDetailUseCase {

    public final PlaylistRepository repository;

    public PlaylistDetailUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }

    /** The playlist with its items, or null. */
    public final Object invoke(String playlistId, kotlin.coroutines.Continuation<? super app.playlist.Playlist> continuation) {
        // Passes the id and continuation through untouched. Any null or suspension result comes
        // straight from getPlaylist.
        return repository.getPlaylist(playlistId, continuation);
    }
}
