/*
 * Drives two deletions through the main screen's rule. One comes from a track's menu inside an
 * album and is allowed. The other covers two tracks picked in a folder and is declined. Each
 * result is awaited on the shown texts with a timeout, since the lists only change after the
 * system's request is answered.
 */
package app.details

import androidx.appcompat.widget.Toolbar
import com.dranovel.nomadmusix.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tracks deleted from the device through the confirm sheet and the system's request: a track's menu's, and multi-select's. */
@RunWith(RobolectricTestRunner::class)
class DeleteTrackTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun aTrackDeletedThroughTheConfirmSheetLeavesTheLibrary() {
        main.tab("Albums")
        main.tap("Open Road")
        main.trackMenu("Morning Drive")
        main.scrollSheet()
        // The first Delete opens the confirm sheet, whose Cancel shows it is up; the second tap,
        // on the sheet's Delete, sends the request.
        main.tap("Delete")
        main.find("Cancel")
        main.tap("Delete")
        main.host.answerDeleteRequest(main.activity)
        // A track that stays must still show, so an empty or unloaded list can't pass as the
        // deletion.
        main.host.await(10_000, "Morning Drive gone from the album, not ${main.texts()}") {
            "Morning Drive" !in main.texts() && "Highway Lights" in main.texts()
        }
        main.back()
        main.tab("Tracks")
        main.host.await(10_000, "Morning Drive gone from the tracks, not ${main.texts()}") {
            "Morning Drive" !in main.texts() && "Quiet Harbor" in main.texts()
        }
    }

    @Test
    fun aDeclinedDeleteOfPickedTracksKeepsEditMode() {
        main.tab("Folders")
        main.tap("Jazz")
        main.host.longPress(main.host.clickable(main.find("Quiet Harbor")))
        main.awaitPicked("Quiet Harbor")
        main.tap("Blue Evening")
        val toolbar = main.find("2 selected").parent as Toolbar
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.delete_files, 0))
        main.find("Cancel")
        main.tap("Delete")
        main.host.answerDeleteRequest(main.activity, allow = false)
        main.host.await(5_000, "the sheet closed") { "Cancel" !in main.texts() }
        // Still in edit mode: a tap unpicks the track instead of playing it.
        main.tap("Quiet Harbor")
        main.find("1 selected")
    }
}
