/*
 * Suspending contract for reading MediaStore playlists and, by playlist id, their member tracks.
 */
package app.media;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface SystemPlaylistRepository {
    Object getPlaylistItems(long j, Continuation<? super List<SystemPlaylistItem>> continuation);

    Object getPlaylists(Continuation<? super List<SystemPlaylist>> continuation);
}
