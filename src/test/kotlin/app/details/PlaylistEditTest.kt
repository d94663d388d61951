/*
 * Builds a playlist through the UI and checks each edit against storage: it is created from the
 * Playlists screen, three tracks are added, one is dragged to the top, one is removed, and an
 * image is picked as its cover. The stored order is read through the Koin repository, sorted by
 * each item's order field, and compared by awaitOrder, which reports the stored and shown lists if
 * the wait fails. The playlist screen is taken as the last visible PlaylistFragment among the
 * activity's fragments and their children.
 */
package app.details

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.playlist.PlaylistRepository
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import listitems.PlaylistTrackItemView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A playlist's screen, opened empty from the Playlists screen: tracks are added, dragged into another order, removed, and a cover is picked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlaylistEditTest {

    @get:Rule
    val main = MainScreen()

    /**
     * A getter, so each use resolves the repository from the Koin context that the running test's
     * application started.
     */
    private val playlists get() = GlobalContext.get().get<PlaylistRepository>()

    @Test
    fun tracksAreAddedReorderedAndRemovedAndACoverIsPicked() {
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        main.host.await(10_000, "the create button") { main.activity.findViewById<View>(R.id.fab)?.isShown == true }
        main.host.tap(main.activity.findViewById(R.id.fab))
        // The name dialog is the latest dialog shown, filled in and confirmed through its view
        // ids.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.playlistNameEditText).setText("Road Trip")
        main.host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.playlistCreateConfirmButton))

        // The empty playlist's add button opens the add-tracks screen: three tracks ticked, added in the library's order.
        main.tap("Add tracks")
        for (title in listOf("Morning Drive", "Blue Evening", "Quiet Harbor")) {
            main.tap(title)
            // Each tick is awaited before the next tap, so taps do not land while the row redraws.
            main.host.await(5_000, "$title ticked") { main.host.clickable(main.find(title)).isActivated }
        }
        main.tap("Add")
        // The tracks were ticked as Morning Drive, Blue Evening, Quiet Harbor but are stored in
        // library order: Blue Evening, Quiet Harbor, Morning Drive.
        awaitOrder("the tracks added", "Blue Evening", "Quiet Harbor", "Morning Drive")
        // Back on the playlist's screen, which lists them.
        main.host.await(10_000, "the playlist's rows") {
            // runCatching treats a screen or view that does not exist yet as not ready, so the
            // wait keeps polling instead of throwing.
            runCatching { screen().isResumed && screen().requireView().findViewById<RecyclerView>(R.id.epoxyRecyclerView).childCount == 4 }.getOrDefault(false)
        }

        // Edit mode (a long press), then Morning Drive's handle dragged above Blue Evening.
        main.host.longPress(main.host.clickable(main.find("Quiet Harbor")))
        main.host.await(5_000, "the drag handles") { row("Morning Drive").findViewById<View>(R.id.dragHandle).isShown }
        // Dropping Morning Drive's handle onto Blue Evening's row moves it to first, giving
        // Morning Drive, Blue Evening, Quiet Harbor.
        main.host.drag(row("Morning Drive").findViewById(R.id.dragHandle), row("Blue Evening"))
        awaitOrder("the tracks reordered", "Morning Drive", "Blue Evening", "Quiet Harbor")
        // Back leaves edit mode; the more buttons showing again confirm it.
        main.back()
        main.host.await(5_000, "edit mode left") { (row("Blue Evening") as PlaylistTrackItemView).moreButton.isShown }

        // A row's menu removes its track.
        main.host.tap((row("Blue Evening") as PlaylistTrackItemView).moreButton)
        main.tap("Remove from playlist")
        awaitOrder("the track removed", "Morning Drive", "Quiet Harbor")

        // The playlist's menu picks an image, kept as its cover.
        val image = File(main.host.app.cacheDir, "cover.png").apply {
            // An 8 by 8 PNG is written to the cache, so the picker answers with a real image file.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        screen().toolbar().menu.performIdentifierAction(R.id.action_more, 0)
        main.tap("Change cover image")
        main.host.answerFilePick(main.activity, image)
        val id = playlistId()
        val stored = File(main.host.app.filesDir, "playlist_covers/$id")
        main.host.await(10_000, "the cover stored") {
            // The cover counts as kept once the copy named by the playlist id under
            // playlist_covers matches the source's length and the stored name has a custom cover
            // version.
            stored.length() == image.length() && runBlocking { playlists.getPlaylistName(id) }?.customCoverVersion != null
        }
    }

    private fun screen() = (main.activity as FragmentActivity).supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.last { it is PlaylistFragment && it.isVisible } as PlaylistFragment

    private fun PlaylistFragment.toolbar() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)

    private fun playlistId() = runBlocking { playlists.getPlaylistNames() }.first { it.name == "Road Trip" }.id

    private fun awaitOrder(what: String, vararg titles: String) = try {
        main.host.await(10_000, what) { order() == titles.toList() }
    } catch (e: IllegalStateException) {
        throw AssertionError("$what: expected ${titles.toList()}, stored ${order()}, shown ${main.texts()}")
    }

    /**
     * Sorting by each item's order field compares the playlist's own order, which the drag and the
     * removal change.
     */
    private fun order() = runBlocking { playlists.getPlaylist(playlistId()) }!!.items.sortedBy { it.order }.map { it.track.title }

    /** The playlist screen's row showing [title]. */
    private fun row(title: String): View {
        var v = main.find(title)
        // Climbs to the RecyclerView's direct child, the row whose drag handle and more button the
        // test uses.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
