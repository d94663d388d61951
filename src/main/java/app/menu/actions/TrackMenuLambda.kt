/*
 * Dispatches on a selector to hand the menu's track to the main activity's tracks handler, set the
 * search query, or apply a picked artwork URI to the album tag editor.
 */
package app.menu.actions

import app.mediadatabase.TrackItem
import app.search.SearchState
import app.search.SearchViewModel
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment
import android.net.Uri
import albumtag.state.AlbumTagEditorState

@Suppress("UNCHECKED_CAST")
class TrackMenuLambda(private val selector: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val state = p1 as TrackMenuDialogState
            val companion = TrackMenuDialogFragment.Companion
            val track = state.track as? TrackItem
            if (track == null) { }
            else {
                val dialog = captured as TrackMenuDialogFragment
                dialog.dismiss()
                val activity = dialog.activity as? MainActivity
                if (activity != null) {
                    // The track goes as a one-element list. Nothing happens when the track is null
                    // or not a TrackItem, or when the activity isn't MainActivity.
                    activity.tracksHandler.handle(listOf(track), null)
                }
            }
            Unit
        }
        1 -> {
            val state = p1 as SearchState
            val companion = SearchViewModel.Companion
            state.copy(inputQuery = captured as String)
        }
        else -> {
            val uri = p1 as Uri?
            val requestCode = AlbumTagEditorActivity.REQUEST_CODE
            // Selector 4 reaches the else branch of ViewModelStateLambda, which marks the state
            // dirty with this URI. A null URI changes nothing.
            if (uri != null) {
                (captured as AlbumTagEditorActivity).viewModel.Z(ViewModelStateLambda(4, uri) as (AlbumTagEditorState) -> AlbumTagEditorState)
            }
            Unit
        }
    }
}
