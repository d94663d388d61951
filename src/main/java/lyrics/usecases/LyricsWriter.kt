/*
 * Writes a track's lyrics into its tag and, only when that update succeeds, marks the track's
 * lyrics as updated in the media database; the tag editor's result is returned as is.
 */
package lyrics.usecases

import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultOk
import app.tageditor2.FieldSet
import app.tageditor2.FieldUnset
import app.tageditor2.LocalTrackTagUpdateParams
import app.tageditor2.TagEditor

public class LyricsWriter(
    private val tagEditor: TagEditor,
    private val mediaDatabase: MediaDatabase,
) {
    /** saveLyrics, as SaveRawLyricsUseCase's invoke (SaveRawLyricsContinuation resumes it). */
    public suspend operator fun invoke(track: TrackItem, lyrics: String): Result<*, *> = saveLyrics(track, lyrics)

    public suspend fun saveLyrics(
        track: TrackItem,
        lyrics: String
    ): Result<*, *> {
        val update = LocalTrackTagUpdateParams(
            null, null, null, null, null, null, null, null,
            if (lyrics.isEmpty()) FieldUnset.INSTANCE else FieldSet(lyrics), 255
        )
        val result = tagEditor.updateTag(
            track = track,
            update = update,
        )

        // A failed update skips the database mark.
        if (result is ResultOk) {
            mediaDatabase.markLyricsUpdated(
                id = track.id
            )
        }

        return result
    }
}
