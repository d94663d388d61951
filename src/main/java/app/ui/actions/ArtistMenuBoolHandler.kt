package app.ui.actions

import app.externalplayer.ExternalPlayerState
import app.externalplayer.ExternalSource
import app.hosts.findMessageHost
import com.dranovel.nomadmusix.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranovel.nomadmusix.ui.artistmenudialog.ArtistMenuDialogFragment

/**
 * Kind 0 shows a message for the result of an artist menu action and closes the menu;
 * any other kind replaces the second and third fields of an [ExternalPlayerState].
 */
class ArtistMenuBoolHandler(val kind: Int, val target: Any?) : (Any?) -> Any? {

  override fun invoke(receiver: Any?): Any? {
    when (kind) {
      0 -> {
        val success = receiver as Boolean
        // The message resource is chosen by the success flag.
        val messageRes = if (success) R.string.toast_added_to_queue else R.string.toast_queue_update_failed
        val fragment = target as ArtistMenuDialogFragment
        // Without a message host, the message is skipped but the menu still closes.
        findMessageHost(fragment)?.showMessage(messageRes)
        fragment.z()
        return Unit
      }
      else -> {
        val state = receiver as ExternalPlayerState
        // The third field is reset to null whenever the source is replaced.
        return state.copy(state.component1(), target as ExternalSource, null)
      }
    }
  }
}
