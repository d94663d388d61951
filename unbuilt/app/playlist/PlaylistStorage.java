package app.playlist;

import android.app.Application;
import android.net.Uri;

import java.io.File;

import Za.Lazy;
import Za.LazyKt;
import app.collections2.Intrinsics;

/**
 * Holds the application and resolves the cover directory lazily, once, on first use.
 */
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
        // The cover file is named by the playlist id alone, with no extension added.
        return Uri.fromFile(new File(getCoverDir(), playlistId));
    }
}
