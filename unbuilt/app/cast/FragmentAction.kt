/*
 * Dispatches on ordinal to one of four tasks, each casting the argument and the stored fragment
 * value: reporting a track change, opening the genre sort dialog, scrolling the queue dialog to
 * its current item once, or storing loaded items. The sort dialog branch returns null when no
 * dialog host is found and Unit when it shows the dialog.
 */
package app.cast

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import playlist.AddTracksToPlaylistState
import app.fragmentext.findDialogHost
import app.genre.GenreState
import playingqueue.PlayingQueueDialogState
import playingqueue.ScrollToPositionRunnable
import app.result.ResultOk
import app.sortorder.genreSortOrders
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastServiceCallback
import com.dranovel.nomadmusix.ui.genre.GenreFragment
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment

class FragmentAction(
    val ordinal: Int,
    private val fragment: Any?
) : Function1<Any, Any?> {

    override fun invoke(
        data: Any
    ): Any? {
        return when (ordinal) {
            0 -> {
                (data as ChromecastServiceCallback).onTrackChanged(
                    fragment as ChromecastPlayerState
                )
                Unit
            }
            1 -> {
                data as GenreState

                val dialog = SortOrderDialogFragment.newInstance(data.sortOrder, genreSortOrders)
                val genreFragment = fragment as GenreFragment
                val host = genreFragment.findDialogHost()
                if (host != null) {
                    host.showDialog(genreFragment.childFragmentManager, dialog)
                    Unit
                } else {
                    null
                }
            }
            2 -> {
                data as PlayingQueueDialogState
                fragment as PlayingQueueDialogFragment

                // The flag makes the scroll happen at most once per fragment. It is set only after
                // a scroll is posted, so the early returns below leave later calls free to try
                // again.
                if (fragment.hasScrolledToCurrent) return Unit

                val items = data.items
                if (items.isEmpty()) return Unit

                // Get current position.
                val currentItem = data.currentItem ?: return Unit
                // indexOfFirst gives -1 when the current item is not in the list, which skips the
                // scroll.
                val currentPosition = items.indexOfFirst { it.id == currentItem.id }

                if (currentPosition >= 0 && fragment.epoxyController.adapter.copyOfModels.isNotEmpty()) {
                    // Scroll only once the models on screen are up to date
                    if (!fragment.epoxyController.adapter.isDiffInProgress) {
                        val n = fragment.binding!!.epoxyRecyclerView
                        // May be null if the recycler uses another layout manager; the runnable
                        // receives it as is.
                        val layoutManager = n.layoutManager as? LinearLayoutManager
                        val scroller = n.parent as View
                        // Posting defers the scroll to a later pass of the UI thread's message
                        // queue instead of running it inside this call.
                        scroller.post(
                            ScrollToPositionRunnable(
                                currentPosition,
                                layoutManager,
                                n
                            )
                        )
                        fragment.hasScrolledToCurrent = true
                    }
                }
                Unit
            }
            else -> (data as AddTracksToPlaylistState).copy(
                itemsResult = ResultOk(fragment as ArrayList<*>)
            )
        }
    }
}
