/*
 * Keeps a PlaylistRepository for later use. The repository is first passed to ob.k_2.e under the
 * label "repository".
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistCountUseCase {

    public final PlaylistRepository repository;

    public PlaylistCountUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
