package app.playlist.usecases;

import app.playlist.PlaylistRepository;

/**
 * Keeps a final PlaylistRepository set once by the constructor.
 */
public final class PlaylistMoveTrackUseCase {

    public final PlaylistRepository repository;

    public PlaylistMoveTrackUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
