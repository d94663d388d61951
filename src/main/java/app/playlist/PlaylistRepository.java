/*
 * Contract for playlist storage as suspending operations, each taking a Continuation and returning
 * Object, plus three Flows for observing playlists, their ids and change events. Reads resolve to
 * a Playlist, a PlaylistName or a list of names; track additions and removals resolve to an
 * Integer, and reordering takes the current items and a new list and resolves to a Boolean.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PlaylistRepository {
    Object renamePlaylist(String playlistId, String name, Continuation<Object> continuation);

    Object deletePlaylist(String playlistId, Continuation<Object> continuation);

    Object getPlaylist(String playlistId, Continuation<? super Playlist> continuation);

    Object getPlaylistNames(Continuation<? super List<PlaylistName>> continuation);

    Object getPlaylistName(String playlistId, Continuation<? super PlaylistName> continuation);

    Object addTracks(String playlistId, List<Long> tracks, boolean option, Continuation<? super Integer> continuation);

    Flow<?> observePlaylists();

    Flow<String> observePlaylistIds();

    Object clearPlaylistTracks(String playlistId, Continuation<Object> continuation);

    Flow<Unit> observeChanges();

    Object removeItemsFromPlaylist(String playlistId, Set<Long> itemIds, Continuation<? super Integer> continuation);

    /**
     * Creates an empty playlist named name and resolves to its id; null when the store creates no
     * playlists (the built-in ones) or the name is taken.
     */
    default Object createPlaylist(String name, Continuation<? super String> continuation) {
        // The default returns null at once without suspending, so any store that does create
        // playlists has to override it.
        return null;
    }

    Object updateItemsOrder(String playlistId, List<PlaylistItem> items, ArrayList<PlaylistItem> newItems, Continuation<? super Boolean> continuation);
}
