package app.tageditor2;

import app.mediadatabase.TrackItem;
import app.result.Result;
import kotlin.coroutines.Continuation;

public interface TagEditor {
    /**
     * Continuation-passing calls: the caller's continuation comes last and the outcome is returned
     * as Object.
     */
    Object readTag(TrackItem trackItem, boolean includeArtwork, Continuation<? super Result<?, ?>> continuation);

    Object updateTag(TrackItem trackItem, LocalTrackTagUpdateParams localTrackTagUpdateParams, Continuation<? super Result<?, ?>> continuation);
}
