package albumtag.state

import android.net.Uri
import app.mediadatabase.Album
import app.result.Result
import app.result.ResultIdle
import app.result.ResultOk
import app.tageditor2.LocalTrackTag
import app.tageditor2.TagEditError
import viewmodel.ViewModelState

data class AlbumTagEditorState(
    @JvmField val albumCompositeId: String? = null,
    val albumResult: Result<Album, Throwable> = ResultIdle.idle(),
    val tagResult: Result<LocalTrackTag, TagEditError> = ResultIdle.idle(),
    @JvmField val isDirty: Boolean = false,
    @JvmField val watchingInputs: Boolean = false,
    val artworkFromTag: Any? = null,
    @JvmField val artworkToOverride: Uri? = null
) : ViewModelState {
    /**
     * Read only once albumResult is ResultOk, or the cast throws. Each copy() builds a new lazy,
     * so nothing stale carries over.
     */
    @JvmField val albumLazy = lazy { (albumResult as ResultOk).data }
    val tagsLazy = lazy { (tagResult as ResultOk).data }

    /** The album under the name the save reads it by (StateChangeHandler). */
    @JvmField val album: Lazy<Album> = albumLazy

    /** The tag read, null until it has loaded (TagPropertyReference). */
    @JvmField val tag: Lazy<LocalTrackTag?> = lazy { tagResult.value }
}
