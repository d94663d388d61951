/*
 * Tests the playing-queue sheet through the MainScreen rule. openQueue plays Morning Drive,
 * expands the player, taps its queue container and returns the one PlayingQueueDialogFragment once
 * its list holds every queue title. Tests then act on rows found by title in the sheet's
 * epoxyRecyclerView, on its drag callback or on its popup menu. They poll the player's queue, the
 * PlaylistRepository or the PlaybackBridge's observers with host.await. row reads only the list's
 * laid-out children, so a title must be on screen to be found.
 */
package app.player

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.details.MainScreen
import app.playback.PlaybackController
import app.playlist.PlaylistRepository
import app.playlist.PlaylistRepositoryImpl
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The playing-queue sheet, opened from the expanded player while "Morning Drive" plays out of the
 * four seeded tracks: its rows, remove, drag, jump, and its menu's save and clear.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class QueueSheetTest {
    @get:Rule
    val main = MainScreen()

    private val player get() = GlobalContext.get().get<PlaybackController>()
    /**
     * The queue's titles in queue order. The tests compare these lists positionally.
     */
    private fun queueTitles() = player.queue.map { it.track.title }

    @Test
    fun theSheetOpensFromThePlayerAndListsTheQueue() {
        val sheet = openQueue()
        // The sheet must show the 4 tracks count along with every queue title.
        assertTrue(texts(sheet.requireView()).containsAll(queueTitles() + "4 tracks"))
    }

    @Test
    fun aRemovedItemLeavesThePlayersQueue() {
        val sheet = openQueue()
        // List minus drops only the first Quiet Harbor, and the rest keep their order.
        val expected = queueTitles() - "Quiet Harbor"
        main.host.tap(row(sheet, "Quiet Harbor").findViewById(R.id.queueItemRemove))
        main.host.await(5_000, "queue without Quiet Harbor") { queueTitles() == expected && "Quiet Harbor" !in texts(sheet.requireView()) }
        // Removing another entry must leave the playing track as it was.
        assertEquals("Morning Drive", player.state.track?.title)
    }

    @Test
    fun aDraggedItemMovesInThePlayersQueue() {
        val sheet = openQueue()
        val before = queueTitles()
        val first = before.first()
        val list = sheet.binding!!.epoxyRecyclerView
        val dragged = list.findContainingViewHolder(row(sheet, first))!!
        val target = list.findContainingViewHolder(row(sheet, before.last()))!!
        // A down on the handle starts the drag. onMove is called directly in place of an animated
        // move, and the up on the list ends it. touch idles 500 ms after each event.
        touch(dragged.itemView.findViewById(R.id.queueItemHandle), MotionEvent.ACTION_DOWN)
        sheet.dragCallback.onMove(list, dragged, target)
        touch(list, MotionEvent.ACTION_UP)
        // Dropped on the last row, the first entry must end up last with the others shifted up
        // one.
        main.host.await(5_000, "$first moved to the end") { queueTitles() == before.drop(1) + first }
        // Filtering to the seeded titles leaves only the rows' titles in the order shown.
        main.host.await(5_000, "the sheet in the new order") { texts(sheet.requireView()).filter { it in before } == before.drop(1) + first }
    }

    @Test
    fun aTapOnAnItemPlaysIt() {
        val sheet = openQueue()
        main.host.tap(row(sheet, "Blue Evening"))
        main.host.await(5_000, "Blue Evening playing") { player.state.track?.title == "Blue Evening" }
    }

    @Test
    fun theMenuSavesTheQueueAsAPlaylist() {
        val sheet = openQueue()
        val titles = queueTitles()
        main.host.tap(sheet.binding!!.menuButton)
        // The menu button must have created popupMenu, or !! fails. performIdentifierAction runs
        // the item's action without tapping the popup's UI.
        sheet.popupMenu!!.menu.performIdentifierAction(R.id.menu_save_to_playlist, 0)
        main.tap("New playlist")
        main.type("Queue Mix")
        main.tap("OK")
        val playlists = GlobalContext.get().get<PlaylistRepository>() as PlaylistRepositoryImpl
        main.host.await(5_000, "Queue Mix holding the queue") {
            runBlocking {
                val id = playlists.getPlaylistNames().firstOrNull { it.name == "Queue Mix" }?.id
                id != null && playlists.getPlaylist(id)?.items?.map { it.track.title } == titles
            }
        }
    }

    @Test
    fun theMenuClearsTheQueueOnceConfirmed() {
        val sheet = openQueue()
        main.host.tap(sheet.binding!!.menuButton)
        sheet.popupMenu!!.menu.performIdentifierAction(R.id.menu_clear, 0)
        // OK confirms the clear. Passing also needs the sheet to be removed, not just the queue to
        // be empty.
        main.tap("OK")
        main.host.await(5_000, "an empty queue, the sheet closed") { player.queue.isEmpty() && !sheet.isAdded }
    }

    @Test
    fun aClosedSheetLeavesNoObserverOnThePlayer() {
        main.tap("Morning Drive")
        // Cast to PlaybackBridge only to read its observers list.
        val bridge = player as app.playback.PlaybackBridge
        // The player screen, whose view model observes the player too, comes up after playback starts.
        main.host.await(10_000, "playing") { player.state.isPlaying() && main.activity.findViewById<View>(R.id.infoPanel)?.isShown == true }
        // The count is the baseline once the player screen's own observer is in place.
        val observers = bridge.observers.size
        val sheet = openQueue()
        // Opening the sheet must add at least one observer, and dismissing it must bring the count
        // back to the baseline.
        main.host.await(5_000, "the sheet's queue observer") { bridge.observers.size > observers }
        sheet.dismiss()
        main.host.await(5_000, "its observer gone") { bridge.observers.size == observers }
    }

    /** Plays "Morning Drive" from the tracks tab, expands the player and opens its queue sheet. */
    private fun openQueue(): PlayingQueueDialogFragment {
        main.tap("Morning Drive")
        val activity = main.activity as MainActivity
        main.host.await(10_000, "playing") { player.state.isPlaying() && activity.findViewById<View>(R.id.infoPanel)?.isShown == true }
        main.host.tap(activity.findViewById(R.id.infoPanel))
        main.host.await(5_000, "expanded") { activity.playerSheet.state == BottomSheetBehavior.STATE_EXPANDED }
        main.host.tap(activity.findViewById(R.id.queueContainer))
        // The track count shows the sheet is up before its fragment is looked for.
        main.find("4 tracks")
        // The fragment tree is flattened because the sheet may sit in a child manager. single
        // fails on none or on two.
        val sheet = fragments((activity as FragmentActivity).supportFragmentManager.fragments)
            .filterIsInstance<PlayingQueueDialogFragment>().single()
        // The rows come from the sheet's list, built on its own turn after the count above.
        main.host.await(5_000, "the queue's rows") { texts(sheet.requireView()).containsAll(queueTitles()) }
        return sheet
    }

    /**
     * Depth-first: each fragment comes before its children's fragments.
     */
    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** The sheet's row showing [title]. */
    private fun row(sheet: PlayingQueueDialogFragment, title: String): View {
        val list = sheet.binding!!.epoxyRecyclerView
        // first throws NoSuchElementException when no laid-out row shows the title.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.queueItemTitle).text.toString() == title }
    }

    /**
     * Collects the text of every TextView under root depth-first, hidden ones included. A leaf
     * that is not a TextView adds nothing.
     */
    private fun texts(root: View): List<String> =
        if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else listOfNotNull((root as? TextView)?.text?.toString())

    /**
     * The event has the same down and event time at (1, 1) in the view. The 500 ms idle lets the
     * view react before the next step.
     */
    private fun touch(view: View, action: Int) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 1f, 1f, 0))
        main.host.idle(500)
    }
}
