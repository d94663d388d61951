/*
 * Drives the main activity under Robolectric through AppHost. Each test seeds the library,
 * launches main and opens the Playlists tab, then creates, sorts, reorders or deletes playlists
 * through the real buttons, dialogs and rows. createNamed and sortBy work the dialogs, and
 * awaitList, awaitPlaylistScreen and awaitStored poll until the screen or the stored playlists
 * match. startMain must run first, since every helper works on the activity it returns.
 */
package app.library

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment
import host.AppHost
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.playlist.PlaylistRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The bottom navigation's Playlists screen: it lists playlists made with its create button, sorts them, opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlaylistsTabTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own AppHost.
     */
    private val host = AppHost()

    @Test
    fun createdPlaylistsAreListedInTheSortDialogsOrderAndATapOpensOne() {
        val screen = startMain()
        host.tap(screen.findViewById(R.id.nav_playlists))
        // They are created as Road Trip then Chill Mix, the opposite of title order, so the check
        // after the loop proves sorting rather than creation order.
        for (name in listOf("Road Trip", "Chill Mix")) {
            createNamed(screen, name)
            // The created playlist opens; back returns to the list, which now holds it.
            awaitPlaylistScreen(screen, name)
            screen.onBackPressed()
            awaitList(screen, "$name listed", listOf(name))
        }
        awaitList(screen, "playlists by title", listOf("Chill Mix", "Road Trip"))
        sortBy(screen, "Title", descending = true)
        awaitList(screen, "playlists by title, descending", listOf("Road Trip", "Chill Mix"))
        host.tap(host.clickable(host.viewWithText(screen, "Chill Mix")))
        awaitPlaylistScreen(screen, "Chill Mix")
    }

    @Test
    fun aBlankNameOrOneAnotherPlaylistHasIsRefusedWithItsReason() {
        val screen = startMain()
        host.tap(screen.findViewById(R.id.nav_playlists))
        createNamed(screen, "Road Trip")
        awaitPlaylistScreen(screen, "Road Trip")
        screen.onBackPressed()
        awaitList(screen, "Road Trip listed", listOf("Road Trip"))
        // A blank name of three spaces and the name Road Trip already has both get the same
        // refusal.
        for (name in listOf("   ", "Road Trip")) {
            val dialog = createNamed(screen, name)
            val error = dialog.findViewById<TextView>(R.id.playlistCreateErrorText)
            // This is polled because the error line need not be shown yet when the confirm tap
            // returns.
            host.await(10_000, "the reason for \"$name\"") { error.isShown }
            assertEquals("Enter a name that no other playlist has.", error.text.toString())
            assertTrue(dialog.isShowing)
            dialog.dismiss()
        }
        // awaitList keeps duplicates, so a second Road Trip row would give [Road Trip, Road Trip]
        // and fail.
        awaitList(screen, "one Road Trip", listOf("Road Trip"))
    }

    @Test
    fun editModeDragsUserPlaylistsIntoTheirOwnOrderAndDeletesTheSelectedOnes() {
        val screen = startMain()
        host.tap(screen.findViewById(R.id.nav_playlists))
        for (name in listOf("Road Trip", "Chill Mix")) {
            createNamed(screen, name)
            awaitPlaylistScreen(screen, name)
            screen.onBackPressed()
        }
        awaitList(screen, "playlists by title", listOf("Chill Mix", "Road Trip"))
        // Custom order lists the user playlists in their stored order, which here is creation
        // order.
        sortBy(screen, "Custom", descending = false)
        awaitList(screen, "playlists in their own order", listOf("Road Trip", "Chill Mix"))

        // A long press starts edit mode with its playlist selected; in their own order, rows show handles.
        host.longPress(host.clickable(host.viewWithText(screen, "Road Trip")))
        // The handles are awaited on Chill Mix, the row not pressed, so they must show on more
        // than the selected row.
        host.await(5_000, "the drag handles") { row(screen, "Chill Mix").findViewById<View>(R.id.playlist_drag_handle).isShown }
        assertFalse(screen.findViewById<View>(R.id.fab).isShown)
        // Dropping Chill Mix's handle on Road Trip's row moves Chill Mix to the top.
        host.drag(row(screen, "Chill Mix").findViewById(R.id.playlist_drag_handle), row(screen, "Road Trip"))
        // This is checked in the repository rather than on screen, so the drag must have been
        // saved.
        awaitStored("the order dragged", listOf("Chill Mix", "Road Trip"))

        // The edit toolbar's delete, confirmed, deletes the selected playlist and ends edit mode.
        val toolbar = host.find(screen.findViewById(R.id.appBar)) { it is Toolbar } as Toolbar
        toolbar.menu.performIdentifierAction(R.id.remove, 0)
        host.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        awaitStored("Road Trip deleted", listOf("Chill Mix"))
        host.await(5_000, "edit mode left") { screen.findViewById<View>(R.id.fab).isShown }
    }

    /** The user playlists as stored, in their own order. */
    private fun awaitStored(what: String, names: List<String>) {
        // On each poll, stored() blocks on the suspend getPlaylistNames, drops built-in playlists,
        // sorts the rest by their order field and keeps the names: orders Chill Mix 0 and Road
        // Trip 1 give [Chill Mix, Road Trip].
        val store = GlobalContext.get().get<PlaylistRepository>()
        fun stored() = runBlocking { store.getPlaylistNames() }.filter { !it.isBuiltIn }.sortedBy { it.order }.map { it.name }
        try {
            host.await(10_000, what) { stored() == names }
        } catch (e: IllegalStateException) {
            throw AssertionError("$what: expected $names, stored ${stored()}")
        }
    }

    /** The list's row showing [title]. */
    private fun row(screen: Activity, title: String): View {
        var v = host.viewWithText(screen, title)
        // This climbs to the direct child of the RecyclerView; a title outside any RecyclerView
        // makes the cast fail once the climb passes the root view.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The create button's dialog, with [name] typed and OK tapped. */
    private fun createNamed(screen: Activity, name: String): android.app.Dialog {
        host.await(10_000, "the create button") { screen.findViewById<View>(R.id.fab)?.isShown == true }
        host.tap(screen.findViewById(R.id.fab))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.playlistNameEditText).setText(name)
        host.tap(dialog.findViewById(R.id.playlistCreateConfirmButton))
        // The dialog is returned so callers can read a refusal; after an accepted name, the new
        // playlist's screen opens instead.
        return dialog
    }

    private fun awaitPlaylistScreen(screen: Activity, name: String) = host.await(10_000, "$name's screen") {
        // The playlist screen counts as shown when a resumed PlaylistFragment sits anywhere in the
        // fragment tree, its name and Playlists are visible, and the create button is absent or
        // hidden.
        fragments((screen as FragmentActivity).supportFragmentManager).any { it is PlaylistFragment && it.isResumed } &&
            name in host.visibleTexts(screen) && "Playlists" in host.visibleTexts(screen) && screen.findViewById<View>(R.id.fab)?.isShown != true
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun startMain(): Activity {
        host.seedLibrary()
        return host.launchToMain()
    }

    private fun awaitList(screen: Activity, what: String, expected: List<String>) {
        try {
            // Only the expected names are kept, in screen order, so other texts don't matter:
            // shown [Playlists, Road Trip, Chill Mix] filters to [Road Trip, Chill Mix].
            host.await(10_000, what) { host.visibleTexts(screen).filter { it in expected } == expected }
        } catch (e: IllegalStateException) {
            throw AssertionError("$what: expected $expected, shown ${host.visibleTexts(screen)}")
        }
    }

    private fun sortBy(screen: Activity, field: String, descending: Boolean) {
        host.tap(views(screen.window.decorView).first { it.id == R.id.header_sort_order && it.isShown })
        val dialog = views(ShadowDialog.getLatestDialog().window!!.decorView)
        fun button(text: String) = dialog.first { it is TextView && it.text.toString() == text }
        // The field, then the direction, then OK are tapped; each button is the first TextView
        // whose whole text matches.
        host.tap(button(field))
        host.tap(button(if (descending) "Descending" else "Ascending"))
        host.tap(button("OK"))
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
