package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.MediaDatabase;

public final class GetRecentUseCase {

    public final MediaDatabase mediaDatabase;

    /**
     * Rejects a null database at construction, before any use.
     */
    public GetRecentUseCase(MediaDatabase mediaDatabase) {
        Intrinsics.checkNotNullParameter(mediaDatabase, "mediaDatabase");
        this.mediaDatabase = mediaDatabase;
    }

}
