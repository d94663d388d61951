package app.details

import androidx.appcompat.widget.Toolbar
import app.playlist.PlaylistRepository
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

/** A playlist's screen, opened from the Playlists screen: it plays, and its menu renames and deletes it. */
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

        more()
        main.tap("Rename")
        main.type("Night Drive")
        main.tap("OK")
        main.host.await(10_000, "renamed, in ${main.texts()}") { "OK" !in main.texts() && "Night Drive" in main.texts() }
        main.back()
        main.tap("Night Drive")

        more()
        main.tap("Delete playlist")
        main.tap("OK")
        val playlists = GlobalContext.get().get<PlaylistRepository>()
        main.host.await(10_000, "the playlist deleted") { runBlocking { playlists.getPlaylistNames() }.none { it.name == "Night Drive" } }
    }

    /** The playlist screen's toolbar item that opens its menu (in the toolbar's overflow). */
    private fun more() {
        val screen = (main.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.last { it is PlaylistFragment && it.isVisible }
        screen.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_more, 0)
        main.host.idle(300)
    }
}
