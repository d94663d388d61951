/*
 * Drives a user playlist's screen. One test creates a playlist from a track's menu, plays it, then
 * renames and deletes it through the screen's toolbar menu. The other fills a new playlist, sorts
 * it by title and removes a track with the edit toolbar. Both find the visible PlaylistFragment
 * among the activity's fragments and their children, fire toolbar items by id, and check results
 * in the repository taken from Koin.
 */
package app.details

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.playlist.PlaylistRepository
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.SortDirection
import app.mediadatabase.SortField
import app.playlist.UserPlaylistRepository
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
        // The track's menu adds it to a new playlist named in the dialog, so the playlist starts
        // with that one track.
        main.trackMenu("Highway Lights")
        main.tap("Add to playlist")
        main.tap("New playlist")
        main.type("Road Trip")
        main.tap("OK")
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        main.tap("Road Trip")
        main.tap("Play all")
        // Play all on a one-track playlist must give a one-item queue that is playing.
        main.host.await(5_000, "the playlist playing, not ${main.queue()}") { main.queue() == listOf("Highway Lights") && main.isPlaying() }

        // more returns the screen it opened the menu on, so the rename check reads that same
        // fragment's toolbar.
        val screen = more()
        main.tap("Rename")
        main.type("Night Drive")
        main.tap("OK")
        // The title must change on the screen already open, without opening it again.
        main.host.await(10_000, "the playlist renamed on its screen") { screen.isVisible && toolbar(screen).title == "Night Drive" }

        // The menu opens again on the renamed screen for the delete.
        more()
        main.tap("Delete playlist")
        main.tap("OK")
        val playlists = GlobalContext.get().get<PlaylistRepository>()
        // Deletion is checked in storage: no playlist is left with the new name.
        main.host.await(10_000, "the playlist deleted") { runBlocking { playlists.getPlaylistNames() }.none { it.name == "Night Drive" } }
    }

    @Test
    fun aSortOrderIsKeptForThePlaylistAndTheEditToolbarRemovesTheSelectedTracks() {
        // A new playlist, filled from its empty screen's add-tracks screen.
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        main.host.await(10_000, "the create button") { main.activity.findViewById<View>(R.id.fab)?.isShown == true }
        main.host.tap(main.activity.findViewById(R.id.fab))
        main.type("Road Trip")
        main.tap("OK")
        main.tap("Add tracks")
        for (title in listOf("Highway Lights", "Morning Drive")) {
            main.tap(title)
            main.host.await(5_000, "$title ticked") { main.host.clickable(main.find(title)).isActivated }
        }
        main.tap("Add")
        // Taken as UserPlaylistRepository, which offers the sort-order query used below.
        val playlists = GlobalContext.get().get<UserPlaylistRepository>()
        // These helpers read storage again on each poll: id looks the playlist up by name, and
        // stored gives its titles.
        fun id() = runBlocking { playlists.getPlaylistNames() }.first { it.name == "Road Trip" }.id
        fun stored() = runBlocking { playlists.getPlaylist(id()) }!!.items.map { it.track.title }
        // Compared as a set, since only which tracks are held is checked at this point.
        main.host.await(10_000, "Road Trip holding both") { stored().toSet() == setOf("Highway Lights", "Morning Drive") }
        // The playlist screen resumed with the Add button gone shows that the add-tracks screen
        // closed.
        main.host.await(10_000, "the playlist's screen") { runCatching { screen().isResumed && "Add" !in main.texts() }.getOrDefault(false) }

        // Added in the library's order, Morning Drive first; by title, the rows follow, and the playlist keeps the order.
        fun shown() = main.texts().filter { it == "Highway Lights" || it == "Morning Drive" }
        // Library order puts Morning Drive first, the reverse of title order, so the sort below
        // has a visible effect.
        main.host.await(10_000, "the rows in their own order") { shown() == listOf("Morning Drive", "Highway Lights") }
        val screen = screen()
        toolbar(screen).menu.performIdentifierAction(R.id.action_sort_order, 0)
        // The dialog's options are tapped through host.tap, not main.tap, which would route list
        // rows through their list.
        main.host.tap(main.find("Title"))
        main.host.tap(main.find("Ascending"))
        main.tap("OK")
        main.host.await(10_000, "the rows by title") { shown() == listOf("Highway Lights", "Morning Drive") }
        main.host.await(10_000, "the order stored") {
            // The title sort must be stored for this playlist as AlbumSortOrder with Title and
            // Ascending.
            runBlocking { playlists.getPlaylistSortOrder(id()) } == AlbumSortOrder(SortField.Title, SortDirection.Ascending)
        }

        // A long press selects a track; the edit toolbar's remove takes it out of the playlist.
        main.host.longPress(main.host.clickable(main.find("Highway Lights")))
        // The edit toolbar is any Toolbar in the screen's view whose menu holds the delete item;
        // it appears only after the long press.
        main.host.await(5_000, "the edit toolbar") { editToolbar(screen) != null }
        editToolbar(screen)!!.menu.performIdentifierAction(R.id.delete_action, 0)
        main.host.await(10_000, "Highway Lights removed") { stored() == listOf("Morning Drive") }
        // No such toolbar after the removal shows that edit mode was left.
        main.host.await(5_000, "edit mode left") { editToolbar(screen) == null }
    }

    /**
     * last picks the most recently added visible playlist screen when more than one is present.
     */
    private fun screen(): Fragment = (main.activity as FragmentActivity).supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.last { it is PlaylistFragment && it.isVisible }

    private fun editToolbar(screen: Fragment): Toolbar? =
        main.host.find(screen.requireView()) { it is Toolbar && it.menu.findItem(R.id.delete_action) != null } as Toolbar?

    /** Taps the shown playlist screen's toolbar item that opens its menu (in the toolbar's overflow); gives the screen. */
    private fun more(): Fragment {
        val screen = screen()
        // The more item sits in the toolbar's overflow and is fired by id; the idle lets its menu
        // show before the caller taps an entry.
        toolbar(screen).menu.performIdentifierAction(R.id.action_more, 0)
        main.host.idle(300)
        return screen
    }

    private fun toolbar(screen: Fragment) = screen.requireView().findViewById<Toolbar>(R.id.toolbar)
}
