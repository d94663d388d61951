/*
 * Bundles four callbacks behind one Function1. The constructor's id picks the branch, and captured
 * supplies the value that branch casts and uses. A caller must pair each id with the right
 * argument and captured types, or a ClassCastException follows. Ids 0 and 1 return new states, id
 * 2 turns a queue result into a message, and any other id opens the album tag editor.
 */
package folder

import com.dranovel.nomadmusix.R
import ui.albummenudialog.AlbumMenuDialogState
import android.content.Intent
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment
import fragmentext.findMessageHost
import genremenu.GenreMenuState
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.GenreItem

// Several lambdas in one class; [id] picks which one runs, [captured] is the value it closes over.
internal class FolderActionFunction(private val id: Int, private val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            val state = arg as FolderState
            val sortOrder = captured as AlbumSortOrder
            // isChangingSortOrder is true only when the order really changes, so picking the
            // current order again leaves it false.
            state.copy(sortOrder = sortOrder, isChangingSortOrder = state.sortOrder != sortOrder)
        }
        1 -> {
            // The cast only checks the incoming type; the result ignores it and builds a fresh
            // state from the captured genre.
            arg as GenreMenuState
            GenreMenuState(captured as GenreItem)
        }
        2 -> {
            val result = arg as Boolean
            val messageRes = if (result) R.string.toast_playing_next_count else R.string.toast_queue_update_failed
            val fragment = captured as PlaylistMenuDialogFragment
            fragment.findMessageHost()?.showMessage(messageRes)
            fragment.z()
            Unit
        }
        else -> {
            val state = arg as AlbumMenuDialogState
            val album = state.album
            // With no album loaded, nothing happens and the dialog stays as it is.
            if (album == null) {
                Unit
            } else {
                val fragment = captured as AlbumMenuDialogFragment
                fragment.z()
                val activity = fragment.requireActivity()
                val intent = Intent(activity, AlbumTagEditorActivity::class.java)
                intent.putExtra("albumCompositeId", album.compositeId)
                fragment.startActivity(intent)
                Unit
            }
        }
    }
}
