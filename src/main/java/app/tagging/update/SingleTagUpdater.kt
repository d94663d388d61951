/*
 * Writes a tag update to one track through the TagEditor and, only when that write returns
 * ResultOk, follows up in the MediaDatabase; any other result is returned as is.
 */
package app.tagging.update

import android.os.Build
import app.mediadatabase.LocalTrack
import app.mediadatabase.MediaDatabase
import app.result.Result
import app.result.ResultOk
import app.tageditor2.LocalTrackTagUpdateParams
import app.tageditor2.TagEditor

class SingleTagUpdater(
    val tagEditor: TagEditor,
    val mediaDatabase: MediaDatabase
) {
    suspend fun updateTrack(
        track: LocalTrack,
        tagUpdate: LocalTrackTagUpdateParams
    ): Result<*, *> {
        val result = tagEditor.updateTag(track, tagUpdate)
        if (result !is ResultOk<*, *>) {
            return result
        }

        // On SDK 28 and below, new artwork also invalidates this track's id.
        if (
            Build.VERSION.SDK_INT <= 28
            && tagUpdate.artwork != null
        ) {
            mediaDatabase.invalidateTracks(setOf(track.id))
        }

        mediaDatabase.requestScanFile(listOf(track.filePath))

        return result
    }
}
