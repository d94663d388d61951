/*
 * Fills DetailsState in two steps inside one coroutine. First it sets the track read from the
 * media database, so its rows can show before any file work. Then, for a track item with a file
 * path, it reads the file's tag and audio header on the IO dispatcher and sets both together.
 */
package com.dranovel.nomadmusix.ui.details

import app.logging.LogRoot
import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.result.ResultOk
import app.tageditor2.TagFileWriter
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import details.DetailsState
import fileinfo.AudioFileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import java.io.File

/**
 * The details screen's view model: loads the track [trackId] from the media database, then its
 * file's tag and audio header (a track without a file keeps them null).
 */
class DetailsViewModel(
    initialState: DetailsState,
    @JvmField val trackId: Long,
    @JvmField val mediaDatabase: MediaDatabase,
) : BaseViewModel<DetailsState>(initialState) {

    init {
        viewModelScope.launch {
            // When the database has no such track, the coroutine stops and the state keeps its
            // initial values.
            val track = mediaDatabase.getTrack(trackId) ?: return@launch
            setState { copy(track = track) }
            if (track !is TrackItem || track.filePath.isEmpty()) return@launch
            val file = File(track.filePath)
            // Any readTag result other than ResultOk leaves the tag null.
            val tag = withContext(Dispatchers.IO) { (TagFileWriter().readTag(file, false) as? ResultOk)?.value }
            val fileInfo = withContext(Dispatchers.IO) {
                // A failed header read is logged and becomes null, so the tag still reaches the
                // state.
                try {
                    AudioFileInfo.read(file)
                } catch (e: Exception) {
                    LogRoot.logger.warn(e, "Failed to read the audio header")
                    null
                }
            }
            setState { copy(tag = tag, fileInfo = fileInfo) }
        }
    }

    companion object : MavericksViewModelFactory<DetailsViewModel, DetailsState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DetailsState): DetailsViewModel =
            DetailsViewModel(state, (viewModelContext.args as DetailsFragment.Arguments).trackId, viewModelContext.activity.get())
    }
}
