package app.tageditor

import android.net.Uri
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultIdle
import app.tageditor2.LocalTrackTag
import app.tageditor2.TagEditError
import com.airbnb.mvrx.MavericksState

/**
 * The tag editor's state: the track being edited, the result of reading its tag, and the artwork
 * picked to replace the tag's (Uri.EMPTY for removing it, null for no change).
 */
data class TagEditorState(
    @JvmField val track: TrackItem? = null,
    @JvmField val tagResult: Result<LocalTrackTag, TagEditError> = ResultIdle.idle(),
    @JvmField val newArtwork: Uri? = null,
) : MavericksState {
    constructor(track: TrackItem) : this(track, ResultIdle.idle(), null)

    @JvmField
    val localTrackDelegate: Lazy<TrackItem?> = lazy { track }

    @JvmField
    val tagDelegate: Lazy<LocalTrackTag?> = lazy { tagResult.value }

    /** The artwork the loaded tag holds, as bytes Glide can show, or null. */
    @JvmField
    val currentArtwork: Any? = tagResult.value?.artwork?.data

    val localTrack: TrackItem? get() = localTrackDelegate.value

    val tag: LocalTrackTag? get() = tagDelegate.value

    /** The picked artwork when there is one (Uri.EMPTY included), else the tag's. */
    val artworkForDisplay: Any? get() = newArtwork ?: currentArtwork
}
