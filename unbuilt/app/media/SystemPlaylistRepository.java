package app.media;

import sync.StateCallback;

/**
 * Lists playlists and, for a given playlist id, their member rows.
 */
public interface SystemPlaylistRepository {
    Object getPlaylistItems(long j, StateCallback stateCallback);

    Object getPlaylists(PlaylistsCallback playlistsCallback);
}
