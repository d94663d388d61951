package app.albumtag.state

import android.content.DialogInterface
import android.net.Uri
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity

/**
 * The album tag editor's artwork dialog, whose items are in this order: 0 picks a new image,
 * 1 removes the artwork (Uri.EMPTY, which the save turns into a removal).
 */
class ArtworkChoiceListener(private val activity: AlbumTagEditorActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> activity.artworkPicker.launch("image/*")
            1 -> activity.setArtworkToOverride(Uri.EMPTY)
        }
    }
}
