/*
 * Delegates item reordering for one playlist to the PlaylistRepository supplied at construction.
 */
package app.playlist.usecases;

import app.playlist.PlaylistRepository;

public final class PlaylistMoveTrackUseCase {

    public final PlaylistRepository repository;

    public PlaylistMoveTrackUseCase(PlaylistRepository playlistRepository) {
        ob.k_2.e(playlistRepository, "repository");
        this.repository = playlistRepository;
    }

    /** Stores the items' new order; resolves to whether anything changed. */
    public final Object invoke(String playlistId, java.util.List<app.playlist.PlaylistItem> items, java.util.ArrayList<app.playlist.PlaylistItem> newItems, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Both the old list and the ArrayList of new items go to updateItemsOrder untouched. The
        // Boolean result therefore depends wholly on how the repository compares them.
        return repository.updateItemsOrder(playlistId, items, newItems, continuation);
    }
}
