/*
 * Opens the item menus of folders, albums, artists, genres and playlists, plus the multi-select
 * toolbar, and checks what each action does to the listed rows, the player's queue or the stored
 * playlists. Rows are found by their title through MainScreen, then walked up the view tree to the
 * row class whose more button is tapped. Toolbar items are fired with performIdentifierAction
 * instead of a tap. Results are polled with host.await: the queue is read from the player service,
 * and playlists from the repository held in Koin's global context.
 */
package app.details

import android.widget.CheckBox
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.dranovel.nomadmusix.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menus of library items (a long press on a tab's row, an album's, an artist's or a genre's more button), the Playlists screen's menu and multi-select's toolbar. */
@RunWith(RobolectricTestRunner::class)
class ItemMenusTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun aHiddenFolderLeavesTheLibraryAndComesBackWhenUnhidden() {
        main.tab("Folders")
        // A plain tap on a folder's title opens its screen, so the menu is reached through the
        // row's more button.
        main.host.tap(folderRow("Rock").moreButton)
        main.tap("Hide folder")
        // Jazz still being listed shows that the list reloaded with Rock left out, rather than
        // that it has not loaded yet.
        main.host.await(5_000, "Rock gone from ${main.texts()}") { "Rock" !in main.texts() && "Jazz" in main.texts() }
        main.tab("Tracks")
        // Hiding the folder also drops its tracks from the Tracks tab, while the other folder's
        // tracks stay.
        main.host.await(5_000, "Rock's tracks gone from ${main.texts()}") { "Morning Drive" !in main.texts() && "Blue Evening" in main.texts() }
        // The Folders tab's show-hidden box lists it; its menu shows it again; the box unticked keeps it.
        main.tab("Folders")
        main.tap("Show hidden")
        main.host.await(5_000, "Rock listed in ${main.texts()}") { "Rock" in main.texts() }
        main.host.tap(folderRow("Rock").moreButton)
        main.tap("Show folder again")
        // This second tap unticks the show-hidden box.
        main.tap("Show hidden")
        // The idle lets the list redraw after the untick, so the wait below does not pass on the
        // list as it stood before.
        main.host.idle(500)
        // Rock listed while the box is unticked shows that the folder is no longer hidden, not
        // merely revealed by the box.
        main.host.await(5_000, "Rock still in ${main.texts()}") { "Rock" in main.texts() && !(main.find("Show hidden") as CheckBox).isChecked }
        main.tab("Tracks")
        // find waits until the title shows, so this fails if the Tracks tab did not take the
        // folder's tracks back.
        main.find("Morning Drive")
    }

    @Test
    fun theFoldersEditToolbarHidesTheSelectedFoldersAndShowsThemAgain() {
        main.tab("Folders")
        // A long press on the row (the title's nearest clickable parent) starts edit mode, whose
        // toolbar title is the selected count.
        main.host.longPress(main.host.clickable(main.find("Rock")))
        (main.find("1 selected").parent as Toolbar).menu.performIdentifierAction(R.id.hide, 0)
        main.host.await(5_000, "Rock gone from ${main.texts()}") { "Rock" !in main.texts() && "Jazz" in main.texts() }
        main.tap("Show hidden")
        main.host.await(5_000, "Rock listed in ${main.texts()}") { "Rock" in main.texts() }
        // Selected and hidden, it can only be shown again.
        main.host.longPress(main.host.clickable(main.find("Rock")))
        val toolbar = main.find("1 selected").parent as Toolbar
        // For a folder that is hidden, the toolbar shows unhide and hides the hide item.
        main.host.await(5_000, "only unhide offered") { toolbar.menu.findItem(R.id.unhide).isVisible && !toolbar.menu.findItem(R.id.hide).isVisible }
        toolbar.menu.performIdentifierAction(R.id.unhide, 0)
        main.tap("Show hidden")
        main.host.idle(500)
        main.host.await(5_000, "Rock still in ${main.texts()}") { "Rock" in main.texts() && !(main.find("Show hidden") as CheckBox).isChecked }
    }

    /** The Folders tab's row of the folder [name]. */
    private fun folderRow(name: String): app.ui.listitems.FolderItemModel {
        // Climbs from the title view through its parents to the enclosing row, whose more button
        // opens the folder's menu.
        var row = main.find(name)
        while (row !is app.ui.listitems.FolderItemModel) row = row.parent as android.view.View
        return row
    }

    @Test
    fun thePlaylistsMenuImportsAnM3uFile() {
        val music = File(main.host.app.getExternalFilesDir(null)!!.parentFile, "Music")
        // The file names two paths relative to the Music folder, one track from Rock and one from
        // Jazz, so a full import yields "2 tracks".
        val m3u = File(music, "Road Trip.m3u").apply { writeText("#EXTM3U\nRock/01 Morning Drive.wav\nJazz/02 Quiet Harbor.wav\n") }
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        // The idles let the Playlists screen, and then its more button's menu, settle before the
        // next tap.
        main.host.idle(500)
        main.host.tap(main.activity.findViewById(R.id.playlists_more))
        main.host.idle(300)
        main.tap("Import M3U playlists")
        // The host answers the file picker that the menu item started, handing it the written
        // file.
        main.host.answerFilePick(main.activity, m3u)
        main.host.await(10_000, "Road Trip with its 2 tracks in ${main.texts()}") { "Road Trip" in main.texts() && "2 tracks" in main.texts() }
        // The device row offers the device's playlists (the media store holds none here).
        main.host.tap(main.activity.findViewById(R.id.playlists_more))
        main.tap("Import device playlists")
        // With no playlists in the media store, the import shows this message instead of adding
        // any.
        main.find("No playlists were found on this device.")
    }

    @Test
    fun aPlaylistRowsMenuButtonOpensItsMenu() {
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        var row = main.find("Recently added")
        // Climbs from the title to the playlist row, whose more button is tapped next.
        while (row !is app.ui.listitems.PlaylistItemView) row = row.parent as android.view.View
        main.host.tap(row.moreButton)
        // This item appears only in that row's menu, which shows the menu opened.
        main.find("Recently added period")
    }

    @Test
    fun anAlbumsMenuQueuesItsTracks() {
        main.tab("Albums")
        main.itemMenu("Open Road", R.id.album_more)
        main.tap("Add to playing queue")
        // Added to an empty queue, the album fills it with exactly its two tracks in album order.
        main.host.await(5_000, "Open Road queued, not ${main.queue()}") { main.queue() == listOf("Morning Drive", "Highway Lights") }
        main.itemMenu("Night Sessions", R.id.album_more)
        main.tap("Play next")
        main.host.await(5_000, "Night Sessions next, not ${main.queue()}") {
            // Play next inserts after the current track: with Morning Drive current, the two jazz
            // tracks go before Highway Lights, giving four entries.
            main.queue() == listOf("Morning Drive", "Blue Evening", "Quiet Harbor", "Highway Lights")
        }
    }

    @Test
    fun aGenresMenuQueuesItsTracks() {
        main.tab("Genres")
        main.itemMenu("Jazz", R.id.genre_more)
        main.tap("Add to playing queue")
        // Sorted, because only which tracks were queued is checked, not their order.
        main.host.await(5_000, "Jazz queued, not ${main.queue()}") { main.queue().sorted() == listOf("Blue Evening", "Quiet Harbor") }
    }

    @Test
    fun anArtistsMenuQueuesItsTracksAndAddsThemToAPlaylist() {
        main.tab("Artists")
        main.itemMenu("The Ramblers", R.id.artist_more)
        main.tap("Add to playing queue")
        main.host.await(5_000, "The Ramblers queued, not ${main.queue()}") { main.queue() == listOf("Morning Drive", "Highway Lights") }
        main.itemMenu("Nina Vale", R.id.artist_more)
        main.tap("Play next")
        main.host.await(5_000, "Nina Vale next, not ${main.queue()}") {
            main.queue() == listOf("Morning Drive", "Blue Evening", "Quiet Harbor", "Highway Lights")
        }
        main.itemMenu("Nina Vale", R.id.artist_more)
        main.tap("Add to playlist")
        main.tap("New playlist")
        main.type("Nina")
        main.tap("OK")
        // The repository comes from Koin's global context and is cast to its implementation to
        // read stored playlists.
        val playlists = org.koin.core.context.GlobalContext.get().get<app.playlist.PlaylistRepository>() as app.playlist.PlaylistRepositoryImpl
        main.host.await(5_000, "Nina holding the artist's tracks") {
            // The repository calls suspend, hence runBlocking. The check runs again on each poll
            // until the new playlist exists and holds the two jazz titles.
            kotlinx.coroutines.runBlocking {
                val id = playlists.getPlaylistNames().firstOrNull { it.name == "Nina" }?.id
                id != null && playlists.getPlaylist(id)?.items?.map { it.track.title }?.sorted() == listOf("Blue Evening", "Quiet Harbor")
            }
        }
    }

    @Test
    fun theArtistMenusSearchRowComesWithTheLoadedArtistAndSearchesItsName() {
        main.tab("Artists")
        main.itemMenu("Nina Vale", R.id.artist_more)
        main.tap("Search on YouTube")
        // The search item starts another activity rather than a screen, so its intent is read from
        // the Robolectric shadow of the activity. Its data must carry the artist's name with the
        // space encoded as %20.
        val search = org.robolectric.Shadows.shadowOf(main.activity).nextStartedActivity
        assertEquals("https://www.youtube.com/results?search_query=Nina%20Vale", search.dataString)
    }

    @Test
    fun theArtistScreensMoreItemOpensTheArtistMenu() {
        main.tab("Artists")
        main.tap("The Ramblers")
        // Gathers every Toolbar under a view, depth first. Several may exist, so the match below
        // also requires the toolbar to be shown and titled with the artist.
        fun toolbars(v: android.view.View): List<Toolbar> =
            if (v is Toolbar) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { toolbars(g.getChildAt(it)) } } ?: emptyList()
        main.host.await(5_000, "the artist screen's toolbar") { toolbars(main.activity.window.decorView).any { it.isShown && it.title == "The Ramblers" } }
        val toolbar = toolbars(main.activity.window.decorView).first { it.isShown && it.title == "The Ramblers" }
        // performIdentifierAction returns true only if the item was handled; the menu it opens
        // offers Play all.
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.action_more, 0))
        main.tap("Play all")
        main.host.await(5_000, "The Ramblers playing, not ${main.queue()}") { main.queue() == listOf("Morning Drive", "Highway Lights") && main.isPlaying() }
    }

    @Test
    fun selectAllThenPlayNextOnAFolder() {
        main.tab("Folders")
        main.tap("Jazz")
        main.host.longPress(main.host.clickable(main.find("Quiet Harbor")))
        val toolbar = main.find("1 selected").parent as Toolbar
        // Waits for the row to be drawn picked, so the toolbar actions below act on a list that is
        // already in edit mode.
        main.awaitPicked("Quiet Harbor")
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.edit_select_all, 0))
        main.find("2 selected")
        // Sorted, because only the folder's two tracks being queued is checked here.
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.tracks_to_the_queue, 0))
        main.host.await(5_000, "the folder's tracks queued, not ${main.queue()}") {
            main.queue().sorted() == listOf("Blue Evening", "Quiet Harbor")
        }
    }

    @Test
    fun pickedTracksAreSharedAndAddedToANewPlaylist() {
        main.tab("Folders")
        main.tap("Jazz")
        main.host.longPress(main.host.clickable(main.find("Quiet Harbor")))
        var toolbar = main.find("1 selected").parent as Toolbar
        main.awaitPicked("Quiet Harbor")
        toolbar.menu.performIdentifierAction(R.id.edit_select_all, 0)
        main.find("2 selected")
        toolbar.menu.performIdentifierAction(R.id.share_trips, 0)
        // The share item starts a chooser whose EXTRA_INTENT holds the send intent, with one
        // stream URI per picked track: two here.
        main.host.await(10_000, "the share chooser") { org.robolectric.Shadows.shadowOf(main.activity).peekNextStartedActivity() != null }
        val chooser = org.robolectric.Shadows.shadowOf(main.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(2, shared.getParcelableArrayListExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!.size)
        // Sharing leaves edit mode, so a new long press is needed before the second action.
        main.host.await(5_000, "edit mode left") { "2 selected" !in main.texts() }
        main.host.longPress(main.host.clickable(main.find("Quiet Harbor")))
        // Edit mode was left and entered again, so the toolbar is looked up afresh.
        toolbar = main.find("1 selected").parent as Toolbar
        main.awaitPicked("Quiet Harbor")
        toolbar.menu.performIdentifierAction(R.id.edit_select_all, 0)
        main.find("2 selected")
        toolbar.menu.performIdentifierAction(R.id.add_to_playlist, 0)
        main.tap("New playlist")
        main.type("Jazz Night")
        main.tap("OK")
        val playlists = org.koin.core.context.GlobalContext.get().get<app.playlist.PlaylistRepository>() as app.playlist.PlaylistRepositoryImpl
        main.host.await(5_000, "Jazz Night holding both tracks") {
            kotlinx.coroutines.runBlocking {
                val id = playlists.getPlaylistNames().firstOrNull { it.name == "Jazz Night" }?.id
                id != null && playlists.getPlaylist(id)?.items?.map { it.track.title }?.sorted() == listOf("Blue Evening", "Quiet Harbor")
            }
        }
    }
}
