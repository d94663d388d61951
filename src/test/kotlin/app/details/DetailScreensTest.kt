package app.details

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each library tab's item opens its detail screen, whose play all plays the item's tracks. */
@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun eachDetailScreenOpensFromItsTabAndPlaysAll() {
        val rock = listOf("Morning Drive", "Highway Lights")
        val jazz = listOf("Blue Evening", "Quiet Harbor")
        for ((tab, item, tracks) in listOf(
            Triple("Albums", "Open Road", rock),
            Triple("Artists", "Nina Vale", jazz),
            Triple("Folders", "Rock", rock),
            Triple("Genres", "Jazz", jazz),
        )) {
            main.tab(tab)
            main.tap(item)
            val shown = main.texts().filter { it in tracks }
            main.tap("Play all")
            // The screen's tracks play, in the order it lists them.
            main.host.await(5_000, "$item playing $shown, not ${main.queue()}") {
                shown.sorted() == tracks.sorted() && main.queue() == shown && main.isPlaying()
            }
            main.back()
        }
    }
}
