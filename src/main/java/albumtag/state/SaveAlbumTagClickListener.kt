package albumtag.state

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import analytics.Screens
import app.mediadatabase.TrackItem
import app.tageditor2.FieldSet
import app.tageditor2.FieldUnset
import app.tageditor2.FieldValue
import app.tageditor2.ImageFormat
import app.tageditor2.LocalTrackTagUpdateParams
import app.tageditor2.TagArtwork
import app.ui.binding.ShimmerBinding
import app.util.WriteResult
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ok button of the album tag editor's save dialog: shows the progress in the dialog, writes
 * the album, album artist, genre and year fields (and the chosen artwork) to every track of the
 * album, then closes the dialog and tells how it went; a full success closes the editor.
 */
class SaveAlbumTagClickListener(
    private val dialog: AlertDialog,
    private val dialogBinding: ShimmerBinding,
    private val activity: AlbumTagEditorActivity,
    private val tracks: List<TrackItem>,
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.setCancelable(false)
        dialogBinding.bodyLayout.visibility = View.GONE
        dialogBinding.footerLayout.visibility = View.GONE
        dialogBinding.progressBar.visibility = View.VISIBLE
        val binding = activity.binding
        val viewModel = activity.viewModel
        val state = viewModel.config.stateStore.state
        val tag = state.tagResult.value
        val update = LocalTrackTagUpdateParams(
            null,
            null,
            field(binding.albumEditText, tag?.album),
            field(binding.albumArtistEditText, tag?.albumArtist),
            field(binding.genreEditText, tag?.genre),
            field(binding.yearEditText, tag?.year),
            null,
            null,
            null,
            null,
        )
        activity.lifecycleScope.launch {
            val result = try {
                val artwork = artworkField(state.artworkToOverride)
                viewModel.bulkUpdateLocalTrackTagUseCase.updateAllTracks(
                    tracks,
                    LocalTrackTagUpdateParams.withArtwork(update, artwork),
                )
            } catch (e: Exception) {
                WriteResult.AllFailure
            }
            dialog.dismiss()
            when (result) {
                WriteResult.Success -> {
                    Screens.AlbumTagEditorScreen.instance.done("save").send()
                    Toast.makeText(activity, 2131821444, Toast.LENGTH_SHORT).show()
                    activity.finish()
                }
                else -> {
                    Screens.AlbumTagEditorScreen.instance.fail("save").send()
                    Toast.makeText(activity, 2131821441, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** null when the field is unchanged, FieldUnset when emptied, else FieldSet with its text. */
    private fun field(editText: EditText, old: String?): FieldValue<String>? {
        val text = editText.text.toString()
        @Suppress("UNCHECKED_CAST")
        return when {
            text == old.orEmpty() -> null
            text.isEmpty() -> FieldUnset.INSTANCE as FieldValue<String>
            else -> FieldSet(text)
        }
    }

    /** null for no change, FieldUnset for removal (Uri.EMPTY), FieldSet with the chosen image's bytes. */
    private suspend fun artworkField(artworkToOverride: Uri?): FieldValue<TagArtwork>? {
        if (artworkToOverride == null) return null
        @Suppress("UNCHECKED_CAST")
        if (artworkToOverride === Uri.EMPTY) return FieldUnset.INSTANCE as FieldValue<TagArtwork>
        val bytes = withContext(Dispatchers.IO) {
            activity.contentResolver.openInputStream(artworkToOverride)?.use { it.readBytes() }
        }
        if (bytes == null || bytes.isEmpty()) return null
        return FieldSet(TagArtwork(TagArtwork.nextId++, bytes, ImageFormat.JPEG))
    }
}
