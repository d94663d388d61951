package app.tageditor2;

import app.mediadatabase.TrackItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface TagEditor {
    /**
     * Continuation-passing calls: the caller's continuation comes last and the outcome is returned
     * as Object.
     */
    Object readTag(TrackItem trackItem, boolean includeArtwork, ContinuationImpl continuation);

    Object updateTag(TrackItem trackItem, LocalTrackTagUpdateParams localTrackTagUpdateParams, ContinuationImpl continuation);
}
