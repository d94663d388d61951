package app.dormetix.dispatch

import android.content.Context
import android.media.MediaMetadataRetriever
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The audio cutter's view model: loads the track at inFilePath (its duration gives the cut's end),
 * reports the load on loadResultFlow, and enqueues the save of the cut (saveFile).
 */
class DormeTixViewModel(
    initialState: DormeTixState,
    @JvmField val appContext: Context,
    @JvmField val inFilePath: String,
) : BaseViewModel<DormeTixState>(initialState) {

    /** The file the player plays: the track being cut. */
    @JvmField
    val filePath: String = inFilePath

    /** Where the track's waveform data is kept while the screen is open. */
    @JvmField
    val waveformFilePath: String = File(appContext.cacheDir, "dormetix_waveform").path

    @JvmField
    val loadResultFlow: MutableStateFlow<WaveformLoadResult> = MutableStateFlow(WaveformLoadResult.Idle)

    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** One emission per event the screen handles with the current state. */
    val eventFlow: Flow<Unit> get() = events

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        loadResultFlow.value = WaveformLoadResult.Loading
        val durationMs = withContext(Dispatchers.IO) {
            if (!File(inFilePath).isFile) return@withContext null
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(inFilePath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } catch (e: RuntimeException) {
                null
            } finally {
                retriever.release()
            }
        }
        if (durationMs == null) {
            loadResultFlow.value = WaveformLoadResult.UnknownError
            return
        }
        val durationDeciSec = durationMs / 100L
        Z { it.copy(durationDeciSec = durationDeciSec, startTimeDeciSec = 0L, endTimeDeciSec = durationDeciSec) }
        loadResultFlow.value = WaveformLoadResult.Success
    }

    /** Asks the screen to handle an event with the current state. */
    fun sendEvent() {
        events.tryEmit(Unit)
    }

    /** Enqueues the save of the current cut as outFileName at bitrate kbps; callback gets the work id. */
    fun saveFile(outFileName: String, bitrate: Int, callback: ControllerLambda) {
        val handler = SaveFileStateHandler(this, outFileName, bitrate, callback)
        a0 { state -> handler.a(state); Unit }
    }

    companion object : MavericksViewModelFactory<DormeTixViewModel, DormeTixState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DormeTixState): DormeTixViewModel {
            val filePath = viewModelContext.activity.intent.getStringExtra("filePath").orEmpty()
            return DormeTixViewModel(state, viewModelContext.activity.applicationContext, filePath)
        }
    }
}
