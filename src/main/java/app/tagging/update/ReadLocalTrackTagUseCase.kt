package app.tagging.update

import app.mediadatabase.LocalTrack
import app.result.Result
import app.tageditor2.TagEditor

/** Reads the tag of a local track's file through the tag editor, with or without its artwork. */
class ReadLocalTrackTagUseCase(
    val tagEditor: TagEditor
) {
    suspend fun readTag(
        track: LocalTrack,
        includeArtwork: Boolean
    ): Result<*, *> = tagEditor.readTag(track, includeArtwork)
}
