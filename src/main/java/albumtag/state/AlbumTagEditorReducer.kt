/*
 * Applies a loaded album and its tag read to the editor state, storing the album as a success
 * result and keeping every other field of the incoming state.
 */
package albumtag.state

import app.mediadatabase.Album
import app.result.Result
import app.result.ResultOk
import app.tageditor2.LocalTrackTag
import app.tageditor2.TagEditError

internal class AlbumTagEditorReducer(
    private val albumCompositeId: String,
    private val album: Album,
    private val tagResult: Result<LocalTrackTag, TagEditError>,
    private val tag: LocalTrackTag?
) : (AlbumTagEditorState) -> AlbumTagEditorState {
    override fun invoke(s: AlbumTagEditorState): AlbumTagEditorState {
        return s.copy(
            albumCompositeId = albumCompositeId,
            albumResult = ResultOk(album),
            tagResult = tagResult,
            artworkFromTag = tag?.artwork?.data
        )
    }
}
