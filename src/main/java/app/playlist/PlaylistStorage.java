/*
 * Owns the on-disk location of playlist cover images and starts file work for them. The cover
 * directory is a File named playlist_covers under the application's files directory, built lazily
 * on the first getCoverDir call and reused afterwards; CoverImageSaveCoroutine creates the
 * directory on save if it is missing.
 */
package app.playlist;

import android.app.Application;
import android.net.Uri;

import java.io.File;

import kotlin.Lazy;
import Za.LazyKt;
import app.collections2.Intrinsics;

public final class PlaylistStorage {
    public final Application application;
    public final Lazy coverDirLazy;

    public PlaylistStorage(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.application = context;
        this.coverDirLazy = LazyKt.lazy(() -> new File(context.getFilesDir(), "playlist_covers"));
    }

    public final File getCoverDir() {
        return (File) this.coverDirLazy.getValue();
    }

    public final Uri getCoverUri(String playlistId) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        // Builds a file Uri for the entry named by the playlist id; the file is not checked, so a
        // Uri is returned whether or not it exists.
        return Uri.fromFile(new File(getCoverDir(), playlistId));
    }

    /** Copies the image at uri into the cover file fileName, on the IO dispatcher. */
    public final Object saveCoverImage(Uri uri, String fileName, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new CoverImageSaveCoroutine(this, uri, fileName, null), continuation);
    }

    /** Deletes the cover file fileName if it exists, on the IO dispatcher. */
    public final Object deleteCoverImage(String fileName, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new DeleteCoverImageContinuation(this, fileName, null), continuation);
    }
}
