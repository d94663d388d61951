/*
 * Stores a PlaylistRepository after passing it to ob.k_2.e with the label "repository".
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistExportUseCase {

    public final PlaylistRepository repository;

    public PlaylistExportUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
