package app.details

import androidx.appcompat.widget.Toolbar
import com.dranovel.nomadmusix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An album's screen, opened from the albums tab: its toolbar's menu, multi-select of its tracks, the album gone. */
@RunWith(RobolectricTestRunner::class)
class AlbumScreenTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun theToolbarsMenuQueuesTheAlbum() {
        openRoad()
        assertTrue(toolbar().menu.performIdentifierAction(R.id.action_more, 0))
        main.host.idle(300)
        main.tap("Add to playing queue")
        main.host.await(5_000, "Open Road queued, not ${main.queue()}") { main.queue() == listOf("Morning Drive", "Highway Lights") }
    }

    @Test
    fun aLongPressPicksTracksThatTheEditToolbarQueues() {
        openRoad()
        main.host.longPress(main.host.clickable(main.find("Highway Lights")))
        main.find("1 selected")
        main.awaitPicked("Highway Lights")
        main.tap("Morning Drive")
        val editToolbar = main.find("2 selected").parent as Toolbar
        assertEquals(true, editToolbar.menu.performIdentifierAction(R.id.append_to_the_end_of_the_queue, 0))
        // In the album's order, whatever the order they were picked in.
        main.host.await(5_000, "the two tracks queued, not ${main.queue()}") { main.queue() == listOf("Morning Drive", "Highway Lights") }
    }

    @Test
    fun anAlbumWhoseFilesAreGoneShowsThatItCannotBeFound() {
        openRoad()
        val rock = java.io.File(main.host.app.getExternalFilesDir(null)!!.parentFile, "Music/Rock")
        assertTrue(rock.deleteRecursively())
        main.host.rescanMediaStore()
        main.host.pauseAndResume(main.activity)
        main.find("This album could not be found.")
        assertTrue("Morning Drive" !in main.texts())
    }

    /** Opens the album Open Road from the albums tab, once its tracks show. */
    private fun openRoad() {
        main.tab("Albums")
        main.tap("Open Road")
        main.find("Highway Lights")
        main.host.await(5_000, "the album's title in its toolbar") { toolbar().title == "Open Road" }
    }

    /** The album screen's toolbar (the one with the album menu's item). */
    private fun toolbar(): Toolbar =
        main.host.find(main.activity.window.decorView) { it is Toolbar && it.isShown && it.menu.findItem(R.id.action_more) != null } as Toolbar
}
