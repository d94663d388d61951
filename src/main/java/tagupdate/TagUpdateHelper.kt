package tagupdate

import app.mediadatabase.LocalTrack
import app.result.Result
import app.tageditor2.LocalTrackTagUpdateParams
import app.tageditor2.TagEditor
import app.tagging.update.BatchTagUpdater

/**
 * Writes a tag change through the tag editor, one file after another (the media database is not
 * refreshed here; TagUpdater does that).
 */
class TagUpdateHelper(private val tagEditor: TagEditor) : BatchTagUpdater {
  override suspend fun updateTags(tracks: List<LocalTrack>, tagUpdate: LocalTrackTagUpdateParams): List<Result<*, *>> =
    tracks.map { tagEditor.updateTag(it, tagUpdate) }
}
