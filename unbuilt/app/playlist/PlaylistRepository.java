package app.playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import Za.Unit;
import app.mediadatabase.AlbumSortOrder;
import kotlin.coroutines.Continuation;
import fb.ContinuationImpl;
import fb.SuspendLambda;
import playlist.SetSortOrderCoroutine;

/**
 * Methods take a continuation and return Object, which is either the finished result or the
 * coroutine suspension marker, with the result delivered through the continuation later.
 */
public interface PlaylistRepository {
    Object renamePlaylist(String playlistId, String name, SuspendLambda continuation);

    Object deletePlaylist(String playlistId, SuspendLambda continuation);

    Object getPlaylist(String playlistId, ContinuationImpl continuation);

    Object getPlaylistNames(ContinuationImpl continuation);

    Object getPlaylistName(String playlistId, Continuation<? super PlaylistName> continuation);

    Object addTracks(String playlistId, List tracks, boolean option, ContinuationImpl continuation);

    Bb.g_2<String> playlistUpdates();

    Object getTrackIds(String playlistId, TrackIdsContinuation continuation);

    Object getPlaylistItems(String playlistId, ContinuationImpl continuation);

    Bb.g_2<Unit> changes();

    /**
     * Resolves to an Integer through the continuation.
     */
    Object removeItems(String playlistId, Set<Long> itemIds, Continuation<? super Integer> continuation);

    Object setSortOrder(String playlistId, AlbumSortOrder sortOrder, SetSortOrderCoroutine continuation);

    Object updateItems(String playlistId, List items, ArrayList newItems, SuspendLambda continuation);

    Bb.S_2 playlistNamesState();
}
