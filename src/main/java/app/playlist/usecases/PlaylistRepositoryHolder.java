/*
 * Holds a PlaylistRepository that was first passed to ob.k_2.e under the label "repository".
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistRepositoryHolder {

    public final PlaylistRepository repository;

    public PlaylistRepositoryHolder(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }
}
