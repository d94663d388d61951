/*
 * Checks multi-select on tab lists and detail screens. A long press enters edit mode with one item
 * picked, and later taps pick or unpick instead of opening or playing. The edit toolbar's items,
 * fired by id, then queue or play what is picked and leave edit mode. The selected count in the
 * toolbar's title, read back as text, confirms each step.
 */
package app.details

import androidx.appcompat.widget.Toolbar
import com.dranovel.nomadmusix.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Multi-select on a folder's, a genre's and an artist's screen and the tracks, albums, artists and genres tabs: a long press starts it, taps pick, the toolbar acts. */
@RunWith(RobolectricTestRunner::class)
class MultiSelectTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun twoTracksPickedGoToTheQueue() {
        main.tab("Folders")
        main.tap("Jazz")
        // The long press goes to the title's nearest clickable parent, the row itself.
        main.host.longPress(main.host.clickable(main.find("Quiet Harbor")))
        main.find("1 selected")
        // Waiting for the row to be drawn picked stops the next tap from landing before the list
        // redraws in edit mode, where it would play the track rather than pick it.
        main.awaitPicked("Quiet Harbor")
        main.tap("Blue Evening")
        main.find("2 selected")
        // The toolbar's overflow item "Add to playing queue".
        val toolbar = main.find("2 selected").parent as Toolbar
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.append_to_the_end_of_the_queue, 0))
        main.host.await(5_000, "the two tracks queued, not ${main.queue()}") {
            // The two tracks queue in the folder's list order, Blue Evening before Quiet Harbor,
            // not in the order they were picked.
            main.queue() == listOf("Blue Evening", "Quiet Harbor")
        }
        main.host.await(5_000, "edit mode left") { "2 selected" !in main.texts() }
    }

    @Test
    fun theTracksTabsSelectAllLessOneTappedTrackPlaysInTheListsOrder() {
        main.tab("Tracks")
        main.host.longPress(main.host.clickable(main.find("Morning Drive")))
        val toolbar = main.find("1 selected").parent as Toolbar
        // Select all picks the tab's four seeded tracks.
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.edit_select_all, 0))
        main.find("4 selected")
        // In edit mode a tap unpicks the track instead of playing it.
        main.tap("Highway Lights")
        main.find("3 selected")
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.play_selected, 0))
        main.host.await(5_000, "the three tracks playing, not ${main.queue()}") {
            // With Highway Lights unpicked, the three tracks left play in the tab's list order.
            main.queue() == listOf("Blue Evening", "Morning Drive", "Quiet Harbor")
        }
        main.host.await(5_000, "edit mode left") { "3 selected" !in main.texts() }
    }

    @Test
    fun twoAlbumsPickedOnTheAlbumsTabGoToTheQueueWithTheirTracks() {
        main.tab("Albums")
        main.host.longPress(main.host.clickable(main.find("Open Road")))
        main.find("1 selected")
        main.awaitPicked("Open Road")
        // In edit mode a tap picks the album instead of opening it.
        main.tap("Night Sessions")
        main.find("2 selected")
        val toolbar = main.find("2 selected").parent as Toolbar
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.append_to_the_end_of_the_queue, 0))
        // The albums' tracks, in the list's order of the albums.
        main.host.await(5_000, "the albums' tracks queued, not ${main.queue()}") {
            main.queue() == listOf("Blue Evening", "Quiet Harbor", "Morning Drive", "Highway Lights")
        }
        main.host.await(5_000, "edit mode left") { "2 selected" !in main.texts() }
    }

    @Test
    fun bothGenresPickedOnTheGenresTabPlayTheirTracks() {
        main.tab("Genres")
        main.host.longPress(main.host.clickable(main.find("Rock")))
        main.find("1 selected")
        main.awaitPicked("Rock")
        main.tap("Jazz")
        main.find("2 selected")
        val toolbar = main.find("2 selected").parent as Toolbar
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.append_to_the_end_of_the_queue, 0))
        main.host.await(5_000, "the genres' tracks queued, not ${main.queue()}") {
            // Sorted, so only the presence of both genres' four tracks is checked, not their
            // order.
            main.queue().sorted() == listOf("Blue Evening", "Highway Lights", "Morning Drive", "Quiet Harbor")
        }
    }

    @Test
    fun aGenresScreenSelectsAllItsTracksForTheQueue() {
        main.tab("Genres")
        main.tap("Jazz")
        main.host.longPress(main.host.clickable(main.find("Quiet Harbor")))
        main.find("1 selected")
        val toolbar = main.find("1 selected").parent as Toolbar
        // Select all picks the genre's every track.
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.edit_select_all, 0))
        main.find("2 selected")
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.append_to_the_end_of_the_queue, 0))
        main.host.await(5_000, "Jazz's tracks queued, not ${main.queue()}") { main.queue().sorted() == listOf("Blue Evening", "Quiet Harbor") }
    }

    @Test
    fun anArtistPickedOnTheArtistsTabGoesToTheQueue() {
        main.tab("Artists")
        main.host.longPress(main.host.clickable(main.find("Nina Vale")))
        // A single artist needs no further taps: the toolbar acts on the long-pressed item alone.
        val toolbar = main.find("1 selected").parent as Toolbar
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.append_to_the_end_of_the_queue, 0))
        main.host.await(5_000, "Nina Vale's tracks queued, not ${main.queue()}") { main.queue().sorted() == listOf("Blue Evening", "Quiet Harbor") }
    }

    @Test
    fun tracksPickedOnAnArtistsScreenShowPicked() {
        main.tab("Artists")
        main.tap("Nina Vale")
        main.host.longPress(main.host.clickable(main.find("Blue Evening")))
        main.find("1 selected")
        // The edit toolbar pushed the list down: scrolled to its end, its tracks show.
        main.scrollSheet()
        // scrollSheet scrolls every RecyclerView in the topmost window, which is the screen itself
        // when no sheet is open.
        main.awaitPicked("Blue Evening")
        main.tap("Quiet Harbor")
        main.find("2 selected")
        // The second row must also be drawn picked, not only the count rising.
        main.awaitPicked("Quiet Harbor")
    }
}
