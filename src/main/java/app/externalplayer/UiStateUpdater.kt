/*
 * Wraps four unrelated actions in one callable, with the integer kind selecting how value and
 * target are read. Kind 0 returns a copy of the player state with target as localTrack. Kind 1
 * dismisses a folder menu and opens an add-to-playlist dialog for the given tracks. Kind 2
 * computes a section label for the first visible track row of a genre list. Every other kind
 * treats target as search text and returns a playlist state with filterQuery set.
 */
package app.externalplayer

import androidx.recyclerview.widget.LinearLayoutManager
import app.genre.GenreState
import app.mediadatabase.LocalTrack
import app.mediadatabase.getTrackSectionText
import playlist.AddTracksToPlaylistState as PlaylistState
import app.ui.dialog.findDialogHost
import app.ui.epoxy.getModelOrNull
import app.ui.listitems.TrackItemModel
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment
import com.dranovel.nomadmusix.ui.genre.GenreFragment
import java.util.Locale
import kotlin.math.max

/** Shared callback; [kind] selects which update is applied using [target]. */
class UiStateUpdater(private val kind: Int, private val target: Any?) : (Any?) -> Any? {

  /**
   * value and target are cast according to kind, so a mismatched pairing throws
   * ClassCastException.
   */
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        val state = value as ExternalPlayerState
        // A null target clears localTrack.
        return state.copy(localTrack = target as LocalTrack?)
      }
      1 -> {
        @Suppress("UNCHECKED_CAST") val tracks = value as List<LocalTrack>
        val fragment = target as FolderMenuDialogFragment
        // The menu is always dismissed; an empty track list or a missing dialog host means no
        // dialog is shown.
        fragment.dismiss()
        val trackIds = tracks.map { it.id }
        if (trackIds.isNotEmpty()) {
          val dialog = AddToPlaylistDialogFragment.newInstance(trackIds)
          val dialogHost = fragment.findDialogHost()
          if (dialogHost != null) {
            dialogHost.showDialog(fragment.parentFragmentManager, dialog)
          }
        }
        return Unit
      }
      2 -> {
        val fragment = target as GenreFragment
        val state = value as GenreState
        val layoutManager =
          fragment.binding!!.recyclerView.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        var sectionText: String? = null
        // Needs a visible item and at least two adapter items, the header and one row; otherwise
        // the result is null.
        if (firstPosition >= 0 && fragment.epoxyController.adapter.itemCount >= 2) {
          // Position 0 is the header, so look at the first track row at the earliest
          val position = max(1, firstPosition)
          val model = fragment.epoxyController.adapter.getModelOrNull(position)
          // A non-track model, or a track row with no track, leaves sectionText null.
          val trackModel = model as? TrackItemModel
          if (trackModel != null) {
            val track = trackModel.track
            if (track != null) {
              sectionText =
                getTrackSectionText(fragment.requireContext(), track, state.sortOrder.criterion)
            }
          }
        }
        return sectionText
      }
      else -> {
        val state = value as PlaylistState
        // Search is matched on the trimmed, lower-cased query
        val query = (target as String).trim().lowercase(Locale.getDefault())
        return state.copy(filterQuery = query)
      }
    }
  }
}
