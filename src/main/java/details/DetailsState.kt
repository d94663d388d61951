package details

import app.mediadatabase.Track
import app.tageditor2.LocalTrackTag
import com.airbnb.mvrx.MavericksState
import fileinfo.AudioFileInfo

/** The details screen's state: the track (null until loaded), its file's tag and audio header. */
data class DetailsState(
    @JvmField val track: Track? = null,
    @JvmField val tag: LocalTrackTag? = null,
    @JvmField val fileInfo: AudioFileInfo? = null,
) : MavericksState
