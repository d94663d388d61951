/*
 * Writes edited lyrics for a track through the view model's writer, then reports the outcome to
 * onSaved.
 */
package app.selvabex

import app.common.ResultCallback
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultOk

data class SaveLyricsCoroutine(
    val viewModel: SelvaBexViewModel,
    val lyrics: TrackItem,
    val text: String,
    val onSaved: ResultCallback<Result<*, *>>,
) {
    suspend fun execute() {
        val result =
            with(viewModel) {
                saveRawLyricsUseCase.saveLyrics(lyrics, text)
            }
        // Only ResultOk counts as saved; any other result keeps isDirty true in the copied state.
        val isSaved = result is ResultOk<*, *>
        viewModel.Z { it.copy(isSaving = false, isDirty = !isSaved) }
        onSaved.onResult(result)
    }
}
