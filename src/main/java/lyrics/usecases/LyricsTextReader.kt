/*
 * Reads a track's raw lyrics text, taking the tag's lyrics field first and the LRC editor's text
 * when the tag has none, and passes tag read errors back unchanged.
 */
package lyrics.usecases

import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.tageditor2.TagEditError
import app.tageditor2.TagEditor
import lyrics.editor.LrcEditor

public class LyricsTextReader(
    private val tagEditor: TagEditor,
    private val lrcEditor: LrcEditor
) {
    /** readLyricsText, as ReadRawLyricsUseCase's invoke (ReadRawLyricsContinuation resumes it). */
    public suspend operator fun invoke(track: TrackItem): Result<String, TagEditError> = readLyricsText(track)

    public suspend fun readLyricsText(
        track: TrackItem
    ): Result<String, TagEditError> {
        // The tag is read without pictures, and a ResultErr returns at once, so the LRC fallback
        // is tried only after a successful tag read.
        val tag = when (val it = tagEditor.readTag(
            track = track,
            readPictures = false,
        )) {
            is ResultErr -> return ResultErr(it.error)
            else -> it.tryGetValue()
        }
        var lyrics = tag?.lyrics ?: ""

        if (lyrics.isEmpty()) {
            lyrics = lrcEditor.readLrc(track) ?: ""
        }

        // Once the tag reads, the result is always ResultOk; an empty string means neither source
        // held lyrics.
        return ResultOk(lyrics)
    }
}
