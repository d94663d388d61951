/*
 * Returns the newest tracks from the media database's current track list, sorted by creation time
 * on a copy so the source list keeps its order.
 */
package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.MediaDatabase;

public final class GetRecentUseCase {

    public final MediaDatabase mediaDatabase;

    public GetRecentUseCase(MediaDatabase mediaDatabase) {
        Intrinsics.checkNotNullParameter(mediaDatabase, "mediaDatabase");
        this.mediaDatabase = mediaDatabase;
    }

    /** The library's tracks, the most recently added first, at most limit of them. */
    public final java.util.List<app.mediadatabase.TrackItem> invoke(int limit) {
        java.util.List<app.mediadatabase.TrackItem> tracks = LocalMediaFlowsKt.currentTracks(mediaDatabase);
        java.util.ArrayList<app.mediadatabase.TrackItem> sorted = new java.util.ArrayList<>(tracks);
        sorted.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        // With limit 2 and five tracks, the two with the largest createdAt come back. A list no
        // longer than limit is returned whole, and a negative limit yields an empty list through
        // Math.max.
        return sorted.size() > limit ? new java.util.ArrayList<>(sorted.subList(0, Math.max(limit, 0))) : sorted;
    }
}
