package app.details

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A track deleted from the device through its menu's confirm sheet and the system's request. */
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
        main.tap("Delete")
        main.find("Cancel")
        main.tap("Delete")
        main.host.answerDeleteRequest(main.activity)
        main.host.await(10_000, "Morning Drive gone from the album, not ${main.texts()}") {
            "Morning Drive" !in main.texts() && "Highway Lights" in main.texts()
        }
        main.back()
        main.tab("Tracks")
        main.host.await(10_000, "Morning Drive gone from the tracks, not ${main.texts()}") {
            "Morning Drive" !in main.texts() && "Quiet Harbor" in main.texts()
        }
    }
}
