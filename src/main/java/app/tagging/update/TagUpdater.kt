/*
 * Applies one tag update to many tracks. Tracks with a repeated id are dropped, the rest are
 * written one by one through the TagEditor, and only those whose write returned ResultOk are
 * invalidated or rescanned in the MediaDatabase. The outcome compares the successful count with
 * the unique count.
 */
package app.tagging.update

import app.collections.u_2
import android.os.Build
import app.mediadatabase.LocalTrack
import app.mediadatabase.MediaDatabase
import app.result.ResultOk
import app.tageditor2.LocalTrackTagUpdateParams
import app.tageditor2.TagEditor
import app.util.WriteResult

class TagUpdater(
    val tagEditor: TagEditor,
    val mediaDatabase: MediaDatabase
) {
    suspend fun updateAllTracks(
        tracks: List<LocalTrack>,
        tagUpdate: LocalTrackTagUpdateParams
    ): WriteResult {
        // The set records ids already seen and the list keeps first-occurrence order, so ids 5, 7,
        // 5 leave tracks 5 and 7.
        val uniqueTracks = tracks
            .fold(mutableListOf<LocalTrack>() to mutableSetOf<Long>()) { (acc, set), e ->
                if (set.add(e.id)) {
                    acc.add(e)
                }
                acc to set
            }.first
        // Writes run in sequence, so results line up index by index with uniqueTracks.
        val results = uniqueTracks.map { track ->
            tagEditor.updateTag(track, tagUpdate)
        }
        val successful = results.mapIndexedNotNull { index, result ->
            if (result is ResultOk<*, *>) {
                uniqueTracks[index]
            } else null
        }
        // If successful list is empty then no tracks were successfully written.
        if (successful.isEmpty()) {
            // Success only when there were no tracks at all.
            return if (successful.size == uniqueTracks.size) {
                WriteResult.Success
            } else {
                if (successful.isNotEmpty()) {
                    WriteResult.PartialSuccess
                } else {
                    WriteResult.AllFailure
                }
            }
        }

        if (
            Build.VERSION.SDK_INT <= 28
            && tagUpdate.artwork != null
        ) {
            u_2.q(successful.map { it.id }).forEach { id ->
                mediaDatabase.invalidateTracks(setOf(id))
            }
        }

        mediaDatabase.requestScanFile(
            successful.map { it.filePath }
        )

        // At least one write succeeded here, so AllFailure cannot be chosen; 2 of 3 gives
        // PartialSuccess.
        return if (successful.size == uniqueTracks.size) {
            WriteResult.Success
        } else {
            if (successful.isNotEmpty()) {
                WriteResult.PartialSuccess
            } else {
                WriteResult.AllFailure
            }
        }
    }
}
