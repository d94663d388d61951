/*
 * Drives the main screen's library UI end to end with AppHost. It covers the tab lists and their
 * sort dialog, playing from the Tracks tab, the media-permission placeholders, tab visibility
 * settings, separate back stacks per bottom tab, list/grid switches, the album-artists toggle and
 * search. Views are found by walking the whole view tree with views and matched by text or id.
 * Lists are compared through the texts the host reports as visible, filtered to the names
 * expected. Several tests finish every activity and launch again, to show that a choice was stored
 * rather than only held in memory.
 */
package app.library

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import app.settings2.LibraryTab
import app.ui.listitems.AlbumGridItemView
import app.ui.listitems.AlbumListItemView
import app.ui.listitems.ArtistGridItemView
import app.ui.listitems.ArtistListItemView
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.prefs.UserCustomPreferences
import com.dranovel.nomadmusix.ui.library.LibraryFragment
import com.dranovel.nomadmusix.ui.librarytabsettingsdialog.QuaroDexDialogFragment
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import host.AppHost
import host.media.MediaStoreProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The main screen's library: its tabs list the seeded library, sort it, play from it. */
@RunWith(RobolectricTestRunner::class)
class LibraryTabsTest {
    private val host = AppHost()

    @Test
    fun eachTabListsTheSeededLibraryInItsDefaultOrderAndKeepsAnotherChosenInTheSortDialog() {
        val screen = startMain()
        // tab to (default order, the sort dialog's field and direction, the order it gives)
        val tabs = listOf(
            Triple("Tracks", listOf("Blue Evening", "Highway Lights", "Morning Drive", "Quiet Harbor"),
                Triple("Artist", false, listOf("Blue Evening", "Quiet Harbor", "Highway Lights", "Morning Drive"))),
            Triple("Albums", listOf("Night Sessions", "Open Road"), Triple("Year", false, listOf("Open Road", "Night Sessions"))),
            Triple("Artists", listOf("Nina Vale", "The Ramblers"), Triple("Title", true, listOf("The Ramblers", "Nina Vale"))),
            Triple("Folders", listOf("Jazz", "Rock"), Triple("Title", true, listOf("Rock", "Jazz"))),
            Triple("Genres", listOf("Jazz", "Rock"), Triple("Title", true, listOf("Rock", "Jazz"))),
        )
        // Tracks by Artist ascending puts Nina Vale's Blue Evening and Quiet Harbor before The
        // Ramblers' pair, and Albums by Year ascending puts Open Road first; each Title-descending
        // entry reverses its alphabetical default.
        for ((tab, defaultOrder, sort) in tabs) {
            host.tap(tabView(screen, tab))
            awaitList(screen, "$tab in its default order", defaultOrder)
            val (field, descending, sortedOrder) = sort
            // The sort is chosen in each tab's own dialog, so every tab ends with a different
            // order to keep.
            sortBy(screen, field, descending)
            awaitList(screen, "$tab by $field", sortedOrder)
        }
        // The orders chosen are kept: a later start lists each tab in them.
        host.finishAll()
        // A fresh launch after finishAll must read the chosen orders back from stored settings,
        // not from the old activities.
        val again = host.launchToMain()
        for ((tab, _, sort) in tabs) {
            host.tap(tabView(again, tab))
            awaitList(again, "$tab still by ${sort.first}", sort.third)
        }
    }

    @Test
    fun theTracksTabPlaysATappedTrackAllOrShuffledAndTheMiniPlayerShowsIt() {
        // The cast gives access to MainActivity's binding for the mini player.
        val screen = startMain() as MainActivity
        val tracks = listOf("Blue Evening", "Highway Lights", "Morning Drive", "Quiet Harbor")
        awaitList(screen, "the tracks", tracks)
        host.tap(host.clickable(host.viewWithText(screen, "Morning Drive")))
        awaitMiniPlayer(screen, "Morning Drive")
        // Play all starts at the list's first track, Blue Evening in the default order.
        host.tap(host.viewWithText(screen, "Play all"))
        awaitMiniPlayer(screen, "Blue Evening")
        host.tap(host.viewWithText(screen, "Shuffle"))
        // The shuffled pick is random, so any seeded title passes.
        host.await(10_000, "a shuffled track in the mini player") { miniPlayerTexts(screen).any { it in tracks } }
    }

    @Test
    fun theLibraryAsksForTheMediaPermissionThenTellsOfNoMusicThenListsWhatComes() {
        // MediaStoreProvider is pointed at an empty Music folder and installed, and the app
        // launches without seeding or granting, so the permission placeholder shows first.
        MediaStoreProvider.setMusicDirectory(File(host.app.getExternalFilesDir(null)!!.parentFile, "Music").apply { mkdirs() })
        MediaStoreProvider.install()
        val screen = startMain(grant = false, seed = false)
        host.await(10_000, "the permission placeholder") { "Allow access" in host.visibleTexts(screen) }
        host.tap(host.viewWithText(screen, "Allow access"))
        host.answerPermissionRequest(screen)
        // Pausing and resuming after the grant brings the screen to its no-music state; after
        // seeding, a second pause and resume lists the tracks.
        host.pauseAndResume(screen)
        host.await(10_000, "the no-music placeholder") { "No music found" in host.visibleTexts(screen) }
        host.seedLibrary()
        host.pauseAndResume(screen)
        awaitList(screen, "the tracks", listOf("Blue Evening", "Highway Lights", "Morning Drive", "Quiet Harbor"))
    }

    @Test
    fun aTabHiddenInTheTabSettingsLeavesTheTabStrip() {
        val screen = startMain() as MainActivity
        host.tap(screen.findViewById(R.id.tab_settings_button))
        val dialog = ShadowDialog.getLatestDialog()
        // Finds the tab settings dialog's labels by their text anywhere in the dialog window's
        // view tree.
        fun button(text: String) = views(dialog.window!!.decorView).first { it is TextView && it.text.toString() == text }
        host.tap(button("Albums"))
        // As a user's next tap comes later: the dialog's state has taken the change (OK saves it).
        val settings = screen.supportFragmentManager.fragments.first { it is LibraryFragment }.childFragmentManager
            .fragments.filterIsInstance<QuaroDexDialogFragment>().single()
        // withState reads the dialog view model's current state.
        host.await(10_000, "the settings to take the change") { withState(settings.getViewModel()) { LibraryTab.Albums !in it.visibleTabs } }
        host.tap(button("OK"))
        // With Albums gone, the other four tabs keep their order.
        host.await(10_000, "the tab strip without Albums") { tabTitles(screen) == listOf("Tracks", "Artists", "Folders", "Genres") }
    }

    @Test
    fun eachBottomNavigationTabKeepsItsOwnScreens() {
        val screen = startMain() as MainActivity
        host.tap(tabView(screen, "Albums"))
        awaitList(screen, "the albums", listOf("Night Sessions", "Open Road"))
        // An album opens over the library tab and back returns to the tab's list.
        host.tap(host.clickable(host.viewWithText(screen, "Open Road")))
        awaitList(screen, "the album's tracks", listOf("Morning Drive", "Highway Lights"))
        // There is one entry: the album screen pushed over the library.
        assertEquals(1, screen.supportFragmentManager.backStackEntryCount)
        screen.onBackPressed()
        awaitList(screen, "the albums again", listOf("Night Sessions", "Open Road"))
        // Another tab shows its own root (the library's pushed screens unwind, as switchTab does);
        // coming back, the library is as it was left: on its albums tab.
        host.tap(host.clickable(host.viewWithText(screen, "Open Road")))
        awaitList(screen, "the album's tracks", listOf("Morning Drive", "Highway Lights"))
        host.tap(screen.findViewById(R.id.nav_playlists))
        assertEquals(0, screen.supportFragmentManager.backStackEntryCount)
        // The playlists tab shows the fragment tagged as root 1, while the library's root is 0.
        assertEquals("_nav#_root_1", screen.navController.getCurrentFragment()!!.tag)
        host.tap(screen.findViewById(R.id.nav_library))
        assertEquals("_nav#_root_0", screen.navController.getCurrentFragment()!!.tag)
        // Back on the library, its albums tab returns rather than a reset to Tracks.
        awaitList(screen, "the albums tab kept", listOf("Night Sessions", "Open Road"))
    }

    @Test
    fun theArtistsHeaderSwitchesTheListBetweenRowsAndAGridAndTheChoiceIsKept() {
        val screen = startMain()
        host.tap(tabView(screen, "Artists"))
        awaitList(screen, "the artists as rows", listOf("Nina Vale", "The Ramblers"))
        val rows = shownArtistItems<ArtistListItemView>(screen)
        // As rows, the two items have two distinct tops and both sit at left 0, so there is one
        // item per line.
        assertEquals(2, rows.map { top(it) }.distinct().size)
        assertEquals(listOf(0, 0), rows.map { it.left })
        host.tap(shownView(screen, R.id.header_list_type))
        host.await(10_000, "the artists side by side in a grid") { artistsSideBySide(screen) }
        // No row views remain, so the grid replaced the rows rather than joining them.
        assertTrue(shownArtistItems<ArtistListItemView>(screen).isEmpty())
        host.finishAll()
        val again = host.launchToMain()
        host.tap(tabView(again, "Artists"))
        host.await(10_000, "the grid kept on a later start") { artistsSideBySide(again) }
    }

    @Test
    fun theAlbumsHeaderSwitchesTheGridToRowsAndTheChoiceIsKept() {
        val screen = startMain()
        host.tap(tabView(screen, "Albums"))
        // shownArtistItems is generic over the view class, so it also finds album cells.
        host.await(10_000, "the albums side by side in a grid") { sideBySide(shownArtistItems<AlbumGridItemView>(screen)) }
        host.tap(shownView(screen, R.id.header_list_type))
        host.await(10_000, "the albums as rows") {
            val rows = shownArtistItems<AlbumListItemView>(screen)
            // There must be exactly two rows at two different heights, with no grid cells left.
            rows.size == 2 && rows.map { top(it) }.distinct().size == 2 && shownArtistItems<AlbumGridItemView>(screen).isEmpty()
        }
        host.finishAll()
        val again = host.launchToMain()
        host.tap(tabView(again, "Albums"))
        host.await(10_000, "the rows kept on a later start") { shownArtistItems<AlbumListItemView>(again).size == 2 }
    }

    @Test
    fun theArtistsHeaderTogglesAlbumArtistsInTheSettingsAndListsThemEitherWay() {
        val screen = startMain()
        host.tap(tabView(screen, "Artists"))
        awaitList(screen, "the artists", listOf("Nina Vale", "The Ramblers"))
        val settings = GlobalContext.get().get<UserCustomPreferences>()
        // The setting is off at the start; each header tap flips both the stored setting and the
        // button's selected state.
        assertFalse(settings.showAlbumArtists)
        host.tap(shownView(screen, R.id.header_album_artists))
        // The seeded albums' artists are their tracks' artists: the album artists are the same two.
        host.await(10_000, "the album-artists setting on") { settings.showAlbumArtists && shownView(screen, R.id.header_album_artists).isSelected }
        awaitList(screen, "the album artists", listOf("Nina Vale", "The Ramblers"))
        host.tap(shownView(screen, R.id.header_album_artists))
        host.await(10_000, "the album-artists setting off") { !settings.showAlbumArtists && !shownView(screen, R.id.header_album_artists).isSelected }
        awaitList(screen, "all artists again", listOf("Nina Vale", "The Ramblers"))
    }

    @Test
    fun theSearchScreenListsTheTrackATypedQueryMatches() {
        val screen = startMain()
        host.await(10_000, "the library") { "Morning Drive" in host.visibleTexts(screen) }
        host.tap(screen.findViewById(R.id.nav_search))
        host.await(10_000, "the search view") { screen.findViewById<SearchView>(R.id.searchView)?.isShown == true }
        // Passing true submits the query as if it were entered on the keyboard.
        screen.findViewById<SearchView>(R.id.searchView).setQuery("blue", true)
        // The absence of Morning Drive shows the results were filtered, rather than the full
        // library still being on screen.
        host.await(10_000, "the matching track") { "Blue Evening" in host.visibleTexts(screen) && "Morning Drive" !in host.visibleTexts(screen) }
    }

    /** Seeds the library (unless told not to) and goes from the launcher through onboarding (granting the media permission or not). */
    private fun startMain(grant: Boolean = true, seed: Boolean = true): Activity {
        if (seed) host.seedLibrary()
        // grant is passed on to launchToMain; with seed false the store stays as the test set it
        // up.
        return host.launchToMain(grant)
    }

    /**
     * isShown also requires visible ancestors, so text in hidden parts of the sheet is left out.
     */
    private fun miniPlayerTexts(screen: MainActivity): List<String> =
        views(screen.binding.playerSheet).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun awaitMiniPlayer(screen: MainActivity, title: String) =
        host.await(10_000, "the mini player to show $title") { title in miniPlayerTexts(screen) }

    private fun tabTitles(screen: Activity): List<String> {
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        // Returns the titles in tab order; the !! assumes every index below tabCount has a tab.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** Waits until the shown list has exactly expected's items (of those it names), in its order. */
    private fun awaitList(screen: Activity, what: String, expected: List<String>) {
        try {
            // Other texts, such as headers, are filtered out, but a missing, repeated or misplaced
            // name fails the equality.
            host.await(10_000, what) { host.visibleTexts(screen).filter { it in expected } == expected }
        } catch (e: IllegalStateException) {
            throw AssertionError("$what: expected $expected, shown ${host.visibleTexts(screen)}")
        }
    }

    /** The library's tab titled title in the tab strip. */
    private fun tabView(screen: Activity, title: String): View {
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        // An absent title gives index -1, getTabAt returns null for it, and the !! throws.
        return tabs.getTabAt(tabTitles(screen).indexOf(title))!!.view
    }

    /** Opens the shown list's sort dialog from its header, picks field and direction, and confirms. */
    private fun sortBy(screen: Activity, field: String, descending: Boolean) {
        // isShown skips the sort buttons of list headers that are not on screen, and the first
        // match in the tree is tapped.
        host.tap(views(screen.window.decorView).first { it.id == R.id.header_sort_order && it.isShown })
        // The latest dialog is the sort dialog just opened; its buttons are found by their labels.
        val dialog = views(ShadowDialog.getLatestDialog().window!!.decorView)
        fun button(text: String) = dialog.first { it is TextView && it.text.toString() == text }
        host.tap(button(field))
        host.tap(button(if (descending) "Descending" else "Ascending"))
        host.tap(button("OK"))
    }

    /** Taps the list row showing text. */

    private fun shownView(screen: Activity, id: Int): View = views(screen.window.decorView).first { it.id == id && it.isShown }

    private inline fun <reified V : View> shownArtistItems(screen: Activity): List<V> =
        views(screen.window.decorView).filterIsInstance<V>().filter { it.isShown }

    /**
     * Returns the y coordinate on screen, index 1 of the [x, y] array that getLocationOnScreen
     * fills.
     */
    private fun top(view: View): Int = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    /** Both seeded artists shown as grid cells in one row. */
    private fun artistsSideBySide(screen: Activity): Boolean {
        return sideBySide(shownArtistItems<ArtistGridItemView>(screen))
    }

    /** Two cells shown in one row of a grid. */
    private fun sideBySide(cells: List<View>): Boolean {
        // Equal tops with differing lefts pass; two cells stacked in separate rows have two
        // distinct tops and fail.
        return cells.size == 2 && cells.map { top(it) }.distinct().size == 1 && cells[0].left != cells[1].left
    }

    /**
     * A pre-order walk: the root, then each child's subtree in child order, so first returns the
     * earliest match in layout order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
