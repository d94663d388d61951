/*
 * Holds the state for reading and saving one track's lyrics text. On creation it looks up the
 * track by its reference id, marks lyrics as loading, then stores either a read error or whatever
 * the text reader returns. Saves run in the view model's scope through SaveLyricsCoroutine. While
 * alive it also listens to the system clipboard to keep hasClipboardContent current, and its
 * companion factory builds it from the hosting activity.
 */
package app.selvabex

import android.content.ClipboardManager
import app.base.BaseViewModel
import app.common.ResultCallback
import app.localmedia.GetTrackUseCase
import app.mediadatabase.TrackItem
import app.result.ResultErr
import app.result.ResultLoading
import app.tageditor2.TagEditError
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.launch
import lyrics.usecases.LyricsTextReader
import lyrics.usecases.LyricsWriter
import yb.F_2

class SelvaBexViewModel(
    initialState: SelvaBexState,
    val clipboardManager: ClipboardManager,
    private val trackRefId: Long,
    private val getTrackUseCase: GetTrackUseCase,
    private val readRawLyricsUseCase: LyricsTextReader,
    val saveRawLyricsUseCase: LyricsWriter,
) : BaseViewModel<SelvaBexState>(initialState),
    ClipboardManager.OnPrimaryClipChangedListener {
    init {
        // Registered here and removed in onCleared, so the listener lives as long as the view
        // model.
        clipboardManager.addPrimaryClipChangedListener(this)

        viewModelScope.launch {
            // A null lookup, or one that yields anything other than a TrackItem, becomes null and
            // ends in a read error below.
            val fullTrack = getTrackUseCase(trackRefId) as? TrackItem
            // localTrack is set before the null check, so a failed lookup still sets it to null
            // alongside the loading marker.
            setState { copy(localTrack = fullTrack, lyricsResult = ResultLoading.loading()) }

            if (fullTrack == null) {
                setState { copy(lyricsResult = ResultErr(TagEditError.ReadError.INSTANCE)) }
                return@launch
            }

            // Whatever the reader returns, success or error, is stored unchanged.
            val rawLyricsResult = readRawLyricsUseCase.readLyricsText(fullTrack)

            setState { copy(lyricsResult = rawLyricsResult) }
        }
    }

    /** Writes text into the track's file in the view model's scope; onSaved gets the outcome. */
    fun saveLyrics(track: TrackItem, text: String, onSaved: (Any?) -> Any?) {
        viewModelScope.launch {
            // The plain lambda is wrapped as a ResultCallback; it runs only after execute has
            // updated the saving and dirty flags.
            SaveLyricsCoroutine(this@SelvaBexViewModel, track, text, ResultCallback { onSaved(it) }).execute()
        }
    }

    override fun onCleared() {
        super.onCleared()
        clipboardManager.removePrimaryClipChangedListener(this)
    }

    /**
     * Recomputed on each clip change rather than toggled, so clearing the clipboard also resets
     * the flag.
     */
    override fun onPrimaryClipChanged() {
        setState { copy(hasClipboardContent = hasClipText(clipboardManager)) }
    }

    companion object : MavericksViewModelFactory<SelvaBexViewModel, SelvaBexState> {
        // True when the first item of the primary clip has non-empty text.
        fun hasClipText(manager: ClipboardManager): Boolean {
            val primaryClip = manager.primaryClip ?: return false
            // An empty clip has no item 0 to read.
            if (primaryClip.itemCount <= 0) {
                return false
            }
            // Only the first item is checked; a missing item or one without text counts as length
            // 0.
            val length = primaryClip.getItemAt(0)?.text?.length ?: 0
            return length > 0
        }

        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: SelvaBexState,
        ): SelvaBexViewModel {
            val activity = viewModelContext.activity

            // This clipboard service is passed to the view model, which subscribes to it in init.
            val clipboardManager =
                viewModelContext.activity.getSystemService("clipboard") as ClipboardManager
            // Without the localTrackRefId extra the id is -1, which is passed to the track lookup
            // unchanged.
            val trackRefId =
                viewModelContext.activity.intent.getLongExtra(
                    "localTrackRefId",
                    -1,
                )

            // Each dependency is fetched lazily via F_2.c(activity), but all three are read by the
            // constructor call below, so none of the lookups is deferred past create.
            val getTrackUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                F_2.c(activity).a(null, null, GetTrackUseCase::class) as GetTrackUseCase
            }
            val readRawLyricsUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                F_2.c(activity).a(null, null, LyricsTextReader::class) as LyricsTextReader
            }
            val saveRawLyricsUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                F_2.c(activity).a(null, null, LyricsWriter::class) as LyricsWriter
            }
            // Initial state is seeded with the current clipboard check, since the listener only
            // fires on later changes.
            return SelvaBexViewModel(
                initialState =
                    state.copy(
                        hasClipboardContent = hasClipText(clipboardManager),
                    ),
                clipboardManager = clipboardManager,
                trackRefId = trackRefId,
                getTrackUseCase = getTrackUseCase,
                readRawLyricsUseCase = readRawLyricsUseCase,
                saveRawLyricsUseCase = saveRawLyricsUseCase,
            )
        }
    }
}
