package albumtag.state

import app.logging.LogRoot
import app.mediadatabase.TrackItem
import app.tageditor2.FieldValue
import app.tageditor2.LocalTrackTagUpdateParams
import app.tageditor2.TagArtwork
import app.util.WriteResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Writes [update] with the chosen artwork (ArtworkUpdateFieldCoroutine) into every one of [tracks]
 * through the bulk tag updater, then tells [callback] how it went; a failure to read the artwork or
 * to write counts as AllFailure. Started by StateChangeHandler in the view model's scope.
 */
class BulkUpdateTagsCoroutine(
    private val viewModel: AlbumTagEditorViewModel,
    private val update: LocalTrackTagUpdateParams,
    private val tracks: List<TrackItem>,
    private val callback: StateCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            @Suppress("UNCHECKED_CAST")
            val artwork = withContext(Dispatchers.IO) {
                (ArtworkUpdateFieldCoroutine(viewModel, null) as suspend (CoroutineScope) -> Any?).invoke(this)
            } as FieldValue<TagArtwork>?
            viewModel.bulkUpdateLocalTrackTagUseCase.updateAllTracks(tracks, LocalTrackTagUpdateParams.withArtwork(update, artwork))
        } catch (e: Exception) {
            LogRoot.logger.error(e, "Failed to write album tags")
            WriteResult.AllFailure
        }
        callback.onResult(result)
    }
}
