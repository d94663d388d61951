/*
 * Immutable Mavericks state for the lyrics editor, holding the track, the lyrics result (which
 * starts idle) and the clipboard, dirty and saving flags.
 */
package app.selvabex

import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultIdle
import app.tageditor2.TagEditError
import com.airbnb.mvrx.MavericksState

data class SelvaBexState(
    @JvmField val localTrack: TrackItem? = null,
    @JvmField val lyricsResult: Result<String, TagEditError> = ResultIdle.idle(),
    @JvmField val hasClipboardContent: Boolean = false,
    @JvmField val isDirty: Boolean = false,
    @JvmField val isSaving: Boolean = false,
) : MavericksState
