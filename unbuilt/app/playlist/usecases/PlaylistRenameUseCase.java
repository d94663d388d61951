package app.playlist.usecases;

import app.playlist.PlaylistRepository;

/**
 * Keeps only its PlaylistRepository, assigned once in the constructor.
 */
public final class PlaylistRenameUseCase {

    public final PlaylistRepository repository;

    public PlaylistRenameUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
