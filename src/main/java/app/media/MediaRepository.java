/*
 * Gives suspending access to the device's system playlists and their items. Each call wraps its
 * query in its own coroutine object and runs it with LaunchKt.withContext on a dispatcher fixed at
 * construction. The Context is used only to obtain the ContentResolver. The resolver and the
 * dispatcher are kept in public fields, which the coroutine objects can reach through the
 * repository passed to them.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;

import concurrency.LaunchKt;
import app.collections2.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.core.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class MediaRepository implements SystemPlaylistRepository {
    public final CoroutineDispatcher dispatcher;
    public final ContentResolver contentResolver;

    public MediaRepository(Context context) {
        DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(defaultScheduler, "defaultDispatcher");
        this.dispatcher = defaultScheduler;
        this.contentResolver = context.getContentResolver();
    }

    @Override // app.media.SystemPlaylistRepository
    public final Object getPlaylistItems(long j, Continuation<? super List<SystemPlaylistItem>> continuation) {
        // j is passed to the coroutine unchanged, together with this repository.
        GetPlaylistItemsCoroutine getPlaylistItemsCoroutine = new GetPlaylistItemsCoroutine(j, this, null);
        return LaunchKt.withContext(this.dispatcher, getPlaylistItemsCoroutine, continuation);
    }

    @Override // app.media.SystemPlaylistRepository
    public final Object getPlaylists(Continuation<? super List<SystemPlaylist>> continuation) {
        GetPlaylistsCoroutine getPlaylistsCoroutine = new GetPlaylistsCoroutine(this, null);
        return LaunchKt.withContext(this.dispatcher, getPlaylistsCoroutine, continuation);
    }
}
