/*
 * Walks each library tab (albums, artists, folders, genres) to one item's detail screen and checks
 * that play all queues that screen's tracks and starts playback. It then checks that an artist
 * screen's album row opens the album's own screen, and that a folder screen's sort dialog and menu
 * reorder and queue its tracks. Every test drives the shared MainScreen rule and polls its texts
 * and queue with host.await until they match or the wait runs out.
 */
package app.details

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.folder.FolderFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each library tab's item opens its detail screen, whose play all plays the item's tracks (on a phone-sized screen). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class DetailScreensTest {

    /**
     * Before each test the rule launches a fresh app to the main screen, and after it the rule
     * finishes the task, so no state carries between tests.
     */
    @get:Rule
    val main = MainScreen()

    @Test
    fun eachDetailScreenOpensFromItsTabAndPlaysAll() {
        val rock = listOf("Morning Drive", "Highway Lights")
        val jazz = listOf("Blue Evening", "Quiet Harbor")
        // Each entry names the tab, the row to open and the titles that screen must list. The
        // Folders and Genres entries reuse the album's and the artist's lists, so the same two
        // tracks are expected by either path.
        for ((tab, item, tracks) in listOf(
            Triple("Albums", "Open Road", rock),
            Triple("Artists", "Nina Vale", jazz),
            Triple("Folders", "Rock", rock),
            Triple("Genres", "Jazz", jazz),
        )) {
            main.tab(tab)
            main.tap(item)
            // The screen loads its rows after the tap, so this waits until every expected title
            // shows.
            main.host.await(10_000, "$item's tracks in ${main.texts()}") { main.texts().count { it in tracks } == tracks.size }
            // The titles are kept in on-screen order, so the queue is compared with what the
            // screen listed, not with the fixed list.
            val shown = main.texts().filter { it in tracks }
            main.tap("Play all")
            // The screen's tracks play, in the order it lists them.
            main.host.await(10_000, "$item playing $shown, not ${main.queue()}") {
                // Sorting both lists checks that the screen showed exactly the expected tracks in
                // any order, while the queue must equal the shown order.
                shown.sorted() == tracks.sorted() && main.queue() == shown && main.isPlaying()
            }
            // Back returns to the tab strip, so the next entry's tab tap can find it.
            main.back()
        }
    }

    @Test
    fun anArtistsScreenListsItsAlbumsAndOneOpensItsOwnScreen() {
        main.tab("Artists")
        main.tap("Nina Vale")
        main.find("Albums")
        main.tap("Night Sessions")
        main.host.await(5_000, "the album's screen, not ${main.texts()}") { "Quiet Harbor" in main.texts() && "Nina Vale" !in main.texts() }
        main.tap("Play all")
        main.host.await(5_000, "Night Sessions playing, not ${main.queue()}") { main.queue() == listOf("Blue Evening", "Quiet Harbor") }
    }

    @Test
    fun aFoldersToolbarSortsItsTracksAndItsMenuQueuesThemInThatOrder() {
        main.tab("Folders")
        main.tap("Rock")
        // Unsorted, the folder lists Highway Lights above Morning Drive, so the descending title
        // sort below must flip the pair.
        main.host.await(10_000, "Rock's tracks, not ${main.texts()}") { rockOrder() == listOf("Highway Lights", "Morning Drive") }
        // The folder screen may sit in the activity's fragment manager or one level down in a
        // child manager, so both levels are searched; single fails on zero or several matches.
        val screen = (main.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.single { it is FolderFragment }
        val toolbar = screen.requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.sort_order, 0)
        // The dialog's radio buttons take the tap themselves (they have no click listener of their own).
        main.host.tap(main.find("Title"))
        main.host.tap(main.find("Descending"))
        main.tap("OK")
        main.host.await(10_000, "Rock's tracks by title, descending, not ${main.texts()}") { rockOrder() == listOf("Morning Drive", "Highway Lights") }
        // The folder's menu queues its tracks in the order chosen.
        toolbar.menu.performIdentifierAction(R.id.folder_more, 0)
        main.tap("Add to playing queue")
        main.host.await(10_000, "Rock queued in that order, not ${main.queue()}") { main.queue() == listOf("Morning Drive", "Highway Lights") }
    }

    private fun rockOrder() = main.texts().filter { it == "Morning Drive" || it == "Highway Lights" }
}
