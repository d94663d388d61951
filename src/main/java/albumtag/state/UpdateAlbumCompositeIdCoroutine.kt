package albumtag.state

import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.tageditor2.LocalTrackTag
import app.tageditor2.TagEditError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the album [compositeId] names into the album tag editor, and with it the tag of its first
 * track, which stands for the album's; runs again each time the album changes.
 */
class UpdateAlbumCompositeIdCoroutine(
    private val viewModel: AlbumTagEditorViewModel,
    private val compositeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getLocalAlbumUseCase(compositeId).collect { result ->
            when (result) {
                is ResultOk<*, *> -> {
                    // The album is gone once a save renamed it; the editor is closing then.
                    val album = result.value as? app.mediadatabase.Album ?: return@collect
                    val track = album.tracks.firstOrNull()
                    @Suppress("UNCHECKED_CAST")
                    val tagResult = (
                        if (track != null) viewModel.readLocalTrackTagUseCase.readTag(track, true)
                        else ResultErr<LocalTrackTag, TagEditError>(TagEditError.UnknownError.INSTANCE)
                        ) as Result<LocalTrackTag, TagEditError>
                    viewModel.Z(AlbumTagEditorReducer(compositeId, album, tagResult, tagResult.value))
                }
                is ResultErr<*, *> -> viewModel.Z { state ->
                    state.copy(albumCompositeId = compositeId, albumResult = result as Result<app.mediadatabase.Album, Throwable>)
                }
                else -> Unit
            }
        }
    }
}
