package app.dormetix.dispatch

import android.content.Context
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.arthenica.ffmpegkit.FFmpegKit
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The audio cutter's view model: loads the track at inFilePath through a chain of operations (its
 * duration from FFprobe gives the cut's end; FFmpeg writes its waveform file; LoadWaveformTask reads
 * it into waveform), reports the load on loadResultFlow, and enqueues the save of the cut (saveFile).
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

    /** The track's levels, once loaded. */
    @JvmField
    var waveform: WaveformData? = null

    @JvmField
    val loadResultFlow: MutableStateFlow<WaveformLoadResult> = MutableStateFlow(WaveformLoadResult.Idle)

    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** One emission per event the screen handles with the current state. */
    val eventFlow: Flow<Unit> get() = events

    init {
        viewModelScope.launch {
            loadResultFlow.value = WaveformLoadResult.Loading
            loadResultFlow.value = loadOperationsChain(this@DormeTixViewModel, arrayOf(::loadDuration, ::writeWaveformFile, ::loadWaveform))
        }
    }

    /** FFprobe's duration of the track gives the cut: all of it. */
    private suspend fun loadDuration(): WaveformLoadResult {
        val durationSec = withContext(Dispatchers.IO) { AudioFileHelper.probeDurationSec(inFilePath) }
            ?: return WaveformLoadResult.UnknownError
        val durationDeciSec = (durationSec * 10).toLong()
        Z { it.copy(durationDeciSec = durationDeciSec, startTimeDeciSec = 0L, endTimeDeciSec = durationDeciSec) }
        return WaveformLoadResult.Success
    }

    /** FFmpeg writes the track as mono 16-bit PCM at WaveformData's rate, if the cache has room. */
    private suspend fun writeWaveformFile(): WaveformLoadResult = withContext(Dispatchers.IO) {
        val bytes = config.stateStore.state.durationDeciSec / 10 * WaveformData.SAMPLE_RATE * 2
        val file = File(waveformFilePath)
        if (file.parentFile!!.usableSpace < bytes) return@withContext WaveformLoadResult.LowDiskSpaceError
        val arguments = arrayOf("-v", "error", "-y", "-i", inFilePath, "-ac", "1", "-ar", WaveformData.SAMPLE_RATE.toString(), "-f", "s16le", file.path)
        if (d3.j_2.isSuccess(FFmpegKit.executeWithArguments(arguments).returnCode)) WaveformLoadResult.Success else WaveformLoadResult.UnknownError
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadWaveform(): WaveformLoadResult =
        withContext(Dispatchers.IO, LoadWaveformTask(this, null) as suspend CoroutineScope.() -> WaveformLoadResult)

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

        /** Runs the operations in order while each succeeds; gives the first other result, or Success. */
        @JvmStatic
        suspend fun loadOperationsChain(viewModel: DormeTixViewModel, ops: Array<out Any>?): WaveformLoadResult {
            for (op in ops.orEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val result = (op as suspend () -> WaveformLoadResult)()
                if (result != WaveformLoadResult.Success) return result
            }
            return WaveformLoadResult.Success
        }
    }
}
