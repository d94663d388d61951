package albumtag.state

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import analytics.Screens
import app.mediadatabase.TrackItem
import app.tageditor2.FieldSet
import app.tageditor2.FieldUnset
import app.tageditor2.FieldValue
import app.tageditor2.LocalTrackTagUpdateParams
import app.ui.binding.ShimmerBinding
import app.util.WriteResult
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity

/**
 * The ok button of the album tag editor's save dialog: shows the progress in the dialog and has
 * the view model write the album, album artist, genre and year fields (and the chosen artwork) to
 * every track of the album (StateChangeHandler), then closes the dialog and tells how it went; a
 * full success closes the editor. [tracks] are the ones the dialog lists; the write takes the
 * album's from the state.
 */
class SaveAlbumTagClickListener(
    private val dialog: AlertDialog,
    private val dialogBinding: ShimmerBinding,
    private val activity: AlbumTagEditorActivity,
    @Suppress("UNUSED_PARAMETER") tracks: List<TrackItem>,
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.setCancelable(false)
        dialogBinding.bodyLayout.visibility = View.GONE
        dialogBinding.footerLayout.visibility = View.GONE
        dialogBinding.progressBar.visibility = View.VISIBLE
        val binding = activity.binding
        val viewModel = activity.viewModel
        val tag = viewModel.config.stateStore.state.tagResult.value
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
        @Suppress("UNCHECKED_CAST")
        viewModel.a0(StateChangeHandler(viewModel, StateCallback(::onSaved), update) as (AlbumTagEditorState) -> Unit)
    }

    private fun onSaved(result: WriteResult) {
        dialog.dismiss()
        if (result == WriteResult.Success) {
            Screens.AlbumTagEditorScreen.instance.done("save").send()
            Toast.makeText(activity, R.string.tag_editor_saved, Toast.LENGTH_SHORT).show()
            activity.finish()
        } else {
            Screens.AlbumTagEditorScreen.instance.fail("save").send()
            Toast.makeText(activity, R.string.tag_editor_save_failed, Toast.LENGTH_SHORT).show()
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
}
