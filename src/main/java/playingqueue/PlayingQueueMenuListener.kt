/*
 * Handles the playing-queue sheet's menu. Clearing asks for confirmation and then clears through
 * the fragment. Saving opens an add-to-playlist dialog for the controller's current queue. Each of
 * the two choices first logs a click with the PlayingQueue screen tracker.
 */
package playingqueue

import analytics.Screens
import android.view.MenuItem
import app.dialogs.confirmClearPlayingQueue
import app.dialogs.AddToPlaylistDialogs.createAddToPlaylistDialog
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment
import menu.MenuBar
import navigation.findHost

class PlayingQueueMenuListener(
        private val fragment: PlayingQueueDialogFragment) : MenuBar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem) {
        val analyticsTracker = Screens.PlayingQueue.tracker
        when (item.itemId) {
            R.id.menu_clear -> {
                analyticsTracker.click("clear").done()
                fragment.requireActivity().confirmClearPlayingQueue {
                    fragment.clearPlayingQueue()
                }
            }
            R.id.menu_save_to_playlist -> {
                analyticsTracker.click("save").done()
                val queue = fragment.viewModel().playbackBridge.queue
                // An empty queue stops here, so the sheet stays open and no dialog is shown.
                if (queue.isEmpty()) return
                fragment.dismiss()
                val dialog = createAddToPlaylistDialog(queue)
                // The sheet has already been dismissed, so if no host is found the dialog is
                // simply not shown.
                fragment.findHost()?.showDialog(
                        fragment.parentFragmentManager,
                        dialog)
            }
        }
    }
}
