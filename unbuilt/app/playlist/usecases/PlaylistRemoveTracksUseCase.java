package app.playlist.usecases;

import app.playlist.PlaylistRepository;

/**
 * Stores one PlaylistRepository; the field cannot change after construction.
 */
public final class PlaylistRemoveTracksUseCase {

    public final PlaylistRepository repository;

    public PlaylistRemoveTracksUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
