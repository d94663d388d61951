package app.details

import androidx.appcompat.widget.Toolbar
import app.playlist.PlaylistRepository
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A playlist's screen, opened from the Playlists screen: it plays, and its menu renames it and, opened again on the same screen, deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlaylistScreenTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun aPlaylistOpensFromItsTabPlaysAndIsRenamedThenDeleted() {
        main.tab("Tracks")
        main.trackMenu("Highway Lights")
        main.tap("Add to playlist")
        main.tap("New playlist")
        main.type("Road Trip")
        main.tap("OK")
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        main.tap("Road Trip")
        main.tap("Play all")
        main.host.await(5_000, "the playlist playing, not ${main.queue()}") { main.queue() == listOf("Highway Lights") && main.isPlaying() }

        val screen = more()
        main.tap("Rename")
        main.type("Night Drive")
        main.tap("OK")
        main.host.await(10_000, "the playlist renamed on its screen") { screen.isVisible && toolbar(screen).title == "Night Drive" }

        more()
        main.tap("Delete playlist")
        main.tap("OK")
        val playlists = GlobalContext.get().get<PlaylistRepository>()
        main.host.await(10_000, "the playlist deleted") { runBlocking { playlists.getPlaylistNames() }.none { it.name == "Night Drive" } }
    }

    /** Taps the shown playlist screen's toolbar item that opens its menu (in the toolbar's overflow); gives the screen. */
    private fun more(): Fragment {
        val screen = (main.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.last { it is PlaylistFragment && it.isVisible }
        toolbar(screen).menu.performIdentifierAction(R.id.action_more, 0)
        main.host.idle(300)
        return screen
    }

    private fun toolbar(screen: Fragment) = screen.requireView().findViewById<Toolbar>(R.id.toolbar)
}
