package app.dialogs;

import app.mediadatabase.TrackItem;

import java.util.List;

/** Deleting tracks from the device through the main screen's DeleteLocalTracksFeature. */
public final class TrackDeletion {
    private TrackDeletion() {
    }

    /** Asks to delete tracks (confirmation first), with no result callback. */
    public static void requestDelete(DeleteLocalTracksFeature feature, List<TrackItem> tracks) {
        feature.invoke(tracks, null);
    }
}
