/*
 * In the kind 0 branch, the receiver must be a list of TrackItem and the target the menu fragment.
 * Its tracks are mapped to ids, and the dialog is shown through the fragment's
 * parentFragmentManager only when that list is non-empty and a dialog host is found. The other
 * branch keeps component1 of the WidgetConfigureState and takes the new value from the target.
 */
package app.ui.actions

import app.mediadatabase.TrackItem
import app.ui.widgets.WidgetConfigureState
import app.util.findDialogHost
import app.widget.BackgroundType
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment
import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment

/**
 * Kind 0 closes the artist menu and offers the given tracks to the add-to-playlist dialog;
 * any other kind replaces the second field of a [WidgetConfigureState].
 */
class ArtistMenuTracksHandler(val kind: Int, val target: Any?) : (Any?) -> Any? {

  override fun invoke(receiver: Any?): Any? {
    when (kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val tracks = receiver as List<TrackItem>
        val fragment = target as ArtistMenuDialogFragment
        // z() runs before the emptiness check, so it happens even when no dialog follows.
        fragment.z()
        val trackIds = tracks.map { it.id }
        if (trackIds.isNotEmpty()) {
          val dialog = AddToPlaylistDialogFragment.newInstance(trackIds)
          val dialogHost = findDialogHost(fragment)
          if (dialogHost != null) {
            dialogHost.showDialog(fragment.parentFragmentManager, dialog)
          }
        }
        return Unit
      }
      else -> {
        val state = receiver as WidgetConfigureState
        return state.copy(state.component1(), target as BackgroundType)
      }
    }
  }
}
