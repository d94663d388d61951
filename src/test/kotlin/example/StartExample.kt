package example

import android.app.Activity
import com.dranovel.nomadmusix.R
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import host.AppHost
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's example (README): the host's part and no more. It seeds the device's audio,
 * starts the app from its launcher, goes through onboarding with the app's own buttons, grants the
 * media permission as a user would, and writes each screen (PNG and visible texts) to
 * target/start/: the main screen, each library tab with its list filled, and the playlists tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val host = AppHost(File("target/start"))
        host.seedLibrary()
        val screen = host.launchToMain { name, s ->
            if (name == "main") host.idle(1_000)
            host.capture(s, name)
        }

        // Each library tab, once its list has filled (its header counts the items, or a seeded name shows).
        val seeded = setOf("Morning Drive", "Open Road", "The Ramblers", "Rock")
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(i)!!
            host.tap(tab.view)
            host.await(10_000, "the ${tab.text} list") { shownHeaderCount(screen) != null || host.visibleTexts(screen).any { it in seeded } }
            host.capture(screen, "library-${tab.text.toString().lowercase()}")
        }
        host.tap(screen.findViewById(R.id.nav_playlists))
        host.idle(1_000)
        host.capture(screen, "playlists")
        host.finishAll()
    }

    /** The item count the shown list's header gives, once there is one. */
    private fun shownHeaderCount(screen: Activity): String? {
        fun find(view: android.view.View): TextView? = when {
            view.id == R.id.header_count && view.isShown && (view as TextView).text.isNotEmpty() -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(screen.window.decorView)?.text?.toString()
    }
}
