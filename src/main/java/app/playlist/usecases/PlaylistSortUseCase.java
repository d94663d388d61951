/*
 * Keeps a PlaylistRepository, first handing it to ob.k_2.e with the label "repository".
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistSortUseCase {

    public final PlaylistRepository repository;

    public PlaylistSortUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
