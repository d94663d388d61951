package app.playlist.usecases;

import app.playlist.PlaylistRepository;

/**
 * Keeps only its PlaylistRepository, assigned once in the constructor.
 */
public final class PlaylistRenameUseCase {

    public final PlaylistRepository repository;

    public PlaylistRenameUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }

    /** Renames the playlist; resolves to the store's result (RenameResult for user playlists). */
    public final Object invoke(String playlistId, String name, kotlin.coroutines.Continuation<Object> continuation) {
        return repository.renamePlaylist(playlistId, name, continuation);
    }
}
