/*
 * Holds a UserPlaylistRepository rather than a PlaylistRepository. It first hands that repository
 * to ob.k_2.e with the label "repository".
 */
package app.playlist.usecases;

import app.playlist.UserPlaylistRepository;

public final class PlaylistCoverUseCase {

    public final UserPlaylistRepository repository;

    public PlaylistCoverUseCase(UserPlaylistRepository userPlaylistRepository) {
        ob.k_2.e(userPlaylistRepository, "repository");
        this.repository = userPlaylistRepository;
    }
}
