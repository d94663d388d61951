package app.playlist.usecases;

import app.playlist.PlaylistRepository;

/**
 * Holds a single PlaylistRepository that is final after construction.
 */
public final class PlaylistAddTracksUseCase {

    public final PlaylistRepository repository;

    public PlaylistAddTracksUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
