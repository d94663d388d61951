/*
 * Removes playlist items by id by delegating to the stored PlaylistRepository.
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistRemoveTracksUseCase {

    public final PlaylistRepository repository;

    public PlaylistRemoveTracksUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }

    /** Removes the items from the playlist; resolves to the items removed. */
    public final Object invoke(String playlistId, java.util.Set<Long> itemIds, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Passes the item-id Set directly to the repository. Any count it resolves to comes from
        // removeItemsFromPlaylist.
        return repository.removeItemsFromPlaylist(playlistId, itemIds, continuation);
    }
}
