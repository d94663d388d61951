package app.selvabex

import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultIdle
import app.tageditor2.TagEditError
import com.airbnb.mvrx.MavericksState

/**
 * Starts with no track, an idle lyrics result and every flag false.
 */
data class SelvaBexState(
    val localTrack: TrackItem? = null,
    val lyricsResult: Result<String, TagEditError> = ResultIdle,
    val hasClipboardContent: Boolean = false,
    val isDirty: Boolean = false,
    val isSaving: Boolean = false,
) : MavericksState
