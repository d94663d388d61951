/*
 * Dispatches one of four actions on a selector fixed at construction, applying it to the invoke
 * argument and the captured value: play a menu track's content URI, set search permission, start a
 * postponed album transition, or complete a pending activity result. Each branch casts both values
 * to its own types.
 */
package app.menu.actions

import app.mediadatabase.TrackItem
import app.request.ActivityRequest
import app.search.SearchState
import app.util.FragmentUtils
import com.dranovel.nomadmusix.ui.album.AlbumFragment
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment

class ActivityActionLambda(private val selector: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val state = p1 as TrackMenuDialogState
            val companion = TrackMenuDialogFragment.Companion
            val track = state.track as? TrackItem
            // A null or non-TrackItem track makes this branch do nothing and return Unit.
            if (track == null) { }
            else {
                val dialog = captured as TrackMenuDialogFragment
                dialog.dismiss()
                (dialog.activity as? MainActivity)?.let { activity ->
                    activity.uriHandler.handle(track.contentUri(), FragmentUtils.sourceOf(dialog))
                }
            }
            Unit
        }
        1 -> {
            val state = p1 as SearchState
            // A null captured value yields hasPermission false.
            state.copy(hasPermission = captured as Boolean? ?: false)
        }
        2 -> {
            (p1 as Boolean)
            (captured as AlbumFragment).startPostponedEnterTransition()
        }
        else -> {
            val result = p1 as ActivityRequest.Result
            val requestCode = AlbumTagEditorActivity.REQUEST_CODE
            val activity = captured as AlbumTagEditorActivity
            val deferred = activity.pendingResult?.get()
            // The field is cleared before completing, so a later result finds null and completes
            // nothing.
            activity.pendingResult = null
            deferred?.complete(result)
            Unit
        }
    }
}
