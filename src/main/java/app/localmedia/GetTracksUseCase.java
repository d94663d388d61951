package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.MediaDatabase;

public final class GetTracksUseCase {
    public final MediaDatabase mediaDatabase;

    /**
     * Rejects a null database at construction, before any use.
     */
    public GetTracksUseCase(MediaDatabase mediaDatabase) {
        Intrinsics.checkNotNullParameter(mediaDatabase, "mediaDatabase");
        this.mediaDatabase = mediaDatabase;
    }

    /** The library's local tracks: idle until the first reconcile, then the list after each one. */
    public final kotlinx.coroutines.flow.StateFlow<app.result.Result<java.util.List<app.mediadatabase.TrackItem>, Throwable>> invoke() {
        return mediaDatabase.allTracks();
    }
}
