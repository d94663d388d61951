/*
 * Stores its PlaylistRepository once ob.k_2.e has been called with it and the label "repository".
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistImportUseCase {

    public final PlaylistRepository repository;

    public PlaylistImportUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
