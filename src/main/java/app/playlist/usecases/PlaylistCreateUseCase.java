package app.playlist.usecases;

import app.playlist.PlaylistRepository;

/**
 * Keeps only a PlaylistRepository, final once the constructor returns.
 */
public final class PlaylistCreateUseCase {

    public final PlaylistRepository repository;

    public PlaylistCreateUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }

    /** Creates an empty user playlist; resolves to its id, or null when the name is taken. */
    public final Object invoke(String name, kotlin.coroutines.Continuation<? super String> continuation) {
        return repository.createPlaylist(name, continuation);
    }
}
