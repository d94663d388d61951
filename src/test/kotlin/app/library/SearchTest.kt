package app.library

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SearchView
import com.dranovel.nomadmusix.R
import host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Search screen of the bottom navigation finds the seeded library by a typed query. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val host = AppHost()

    @Test
    fun aTypedQueryListsTheMatchingTrack() {
        host.seedLibrary()
        var screen = follow(host.launch())
        while (screen.findViewById<View>(R.id.next_button).isShown) host.tap(screen.findViewById(R.id.next_button))
        host.tap(screen.findViewById(R.id.start_button))
        host.answerPermissionRequest(screen)
        screen = follow(screen)
        host.await(10_000, "the library") { "Morning Drive" in host.visibleTexts(screen) }
        host.tap(screen.findViewById(R.id.nav_search))
        host.await(10_000, "the search view") { screen.findViewById<SearchView>(R.id.searchView)?.isShown == true }
        screen.findViewById<SearchView>(R.id.searchView).setQuery("blue", true)
        host.await(10_000, "the matching track") { "Blue Evening" in host.visibleTexts(screen) && "Morning Drive" !in host.visibleTexts(screen) }
    }

    private fun follow(from: Activity): Activity {
        var screen = from
        for (i in 0 until 5) {
            host.idle(500)
            screen = host.followStartedActivity() ?: continue
        }
        return screen
    }
}
