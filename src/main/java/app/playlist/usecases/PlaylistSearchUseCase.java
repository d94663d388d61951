/*
 * Stores the given PlaylistRepository after calling ob.k_2.e on it with the label "repository".
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistSearchUseCase {

    public final PlaylistRepository repository;

    public PlaylistSearchUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
