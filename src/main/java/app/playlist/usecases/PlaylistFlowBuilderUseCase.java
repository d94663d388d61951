/*
 * Keeps both a PlaylistRepository and a MediaDatabase. Each is passed to ob.k_2.e with its
 * parameter name before being stored. The constructor takes the database first.
 */
package app.playlist.usecases;

import app.mediadatabase.MediaDatabase;
import app.playlist.PlaylistRepository;

public final class PlaylistFlowBuilderUseCase {

    public final PlaylistRepository repository;
    public final MediaDatabase mediaDatabase;

    public PlaylistFlowBuilderUseCase(MediaDatabase mediaDatabase, PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        ob.k_2.e(mediaDatabase, "mediaDatabase");
        this.repository = playlistRepository;
        this.mediaDatabase = mediaDatabase;
    }
}
