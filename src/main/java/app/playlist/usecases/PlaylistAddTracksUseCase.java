package app.playlist.usecases;

import app.playlist.PlaylistRepository;

/**
 * Holds a single PlaylistRepository that is final after construction.
 */
public final class PlaylistAddTracksUseCase {

    public final PlaylistRepository repository;

    public PlaylistAddTracksUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }

    /** Adds the tracks to the playlist (at the front when atFront); resolves to the tracks added. */
    public final Object invoke(String playlistId, java.util.List<Long> trackIds, boolean atFront, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return repository.addTracks(playlistId, trackIds, atFront, continuation);
    }
}
