package com.dranovel.nomadmusix.ui.tageditor

import android.app.Application
import android.net.Uri
import app.result.Result
import app.result.ResultErr
import app.tageditor.TagEditorState
import app.tageditor.TagEditorStateUpdate
import app.tageditor2.FieldSet
import app.tageditor2.FieldUnset
import app.tageditor2.FieldValue
import app.tageditor2.ImageFormat
import app.tageditor2.LocalTrackTagUpdateParams
import app.tageditor2.TagArtwork
import app.tageditor2.TagEditError
import app.tageditor2.TagEditor
import app.tagging.update.SingleTagUpdater
import app.util.SaveError
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

/**
 * The tag editor's view model: reads the track's tag when built and writes the edited fields (and
 * the picked artwork) back through SingleTagUpdater.
 */
class TagEditorViewModel(
    initialState: TagEditorState,
    private val application: Application,
    private val tagEditor: TagEditor,
    private val tagUpdater: SingleTagUpdater,
) : BaseViewModel<TagEditorState>(initialState) {

    init {
        loadTag()
    }

    /** Reads the tag, artwork included; a failure to read ends as UnknownError. */
    fun loadTag() {
        val track = config.stateStore.state.track ?: return
        viewModelScope.launch {
            val result: Result<*, *> = try {
                tagEditor.readTag(track, true)
            } catch (e: Exception) {
                ResultErr<Any, TagEditError>(TagEditError.UnknownError.INSTANCE)
            }
            setState(TagEditorStateUpdate(1, result))
        }
    }

    /** Writes [update], with the picked artwork added, and hands the outcome to [onResult]. */
    fun save(update: LocalTrackTagUpdateParams, onResult: (Any?) -> Any?) {
        val state = config.stateStore.state
        val track = state.track ?: return
        viewModelScope.launch {
            val result: Result<*, *> = try {
                tagUpdater.updateTrack(track, LocalTrackTagUpdateParams.withArtwork(update, artworkField(state.newArtwork)))
            } catch (e: Exception) {
                ResultErr<Any, SaveError>(SaveError.UnknownError)
            }
            onResult(result)
        }
    }

    /** null for no change, FieldUnset for removal (Uri.EMPTY), FieldSet with the picked image's bytes in its own format. */
    private suspend fun artworkField(newArtwork: Uri?): FieldValue<TagArtwork>? {
        if (newArtwork == null) return null
        @Suppress("UNCHECKED_CAST")
        if (newArtwork === Uri.EMPTY) return FieldUnset.INSTANCE as FieldValue<TagArtwork>
        val bytes = withContext(Dispatchers.IO) {
            application.contentResolver.openInputStream(newArtwork)?.use { it.readBytes() }
        }
        if (bytes == null || bytes.isEmpty()) return null
        return FieldSet(TagArtwork(TagArtwork.nextId++, bytes, imageFormat(bytes)))
    }

    /** The picked image's format, from its first bytes (PNG's signature, JPEG's start of image). */
    private fun imageFormat(bytes: ByteArray): ImageFormat = when {
        bytes.size >= 4 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() && bytes[2] == 'N'.code.toByte() && bytes[3] == 'G'.code.toByte() -> ImageFormat.PNG
        bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() -> ImageFormat.JPEG
        else -> ImageFormat.Unknown
    }

    companion object : MavericksViewModelFactory<TagEditorViewModel, TagEditorState> {
        override fun create(viewModelContext: ViewModelContext, state: TagEditorState): TagEditorViewModel {
            val activity = viewModelContext.activity
            return TagEditorViewModel(state, activity.application, activity.get(), activity.get())
        }
    }
}
