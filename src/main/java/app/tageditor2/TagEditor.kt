package app.tageditor2

import app.mediadatabase.TrackItem
import app.result.Result

interface TagEditor {
    /**
     * Suspending calls: the outcome is the tag read from the track's file, or the error that
     * stopped the read.
     */
    suspend fun readTag(track: TrackItem, readPictures: Boolean): Result<LocalTrackTag, TagEditError>

    suspend fun updateTag(track: TrackItem, update: LocalTrackTagUpdateParams): Result<*, *>
}
