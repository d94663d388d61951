/*
 * Checks each row of a track's action menu through the MainScreen rule on a phone-sized screen,
 * judging every row by its effect rather than by the sheet alone. Effects are read back from the
 * app's Koin graph (the playlist repository, the favourites use case), from main.queue(), from the
 * visible texts, and from Robolectric's record of started activities. Every test opens the menu
 * with trackMenu on the Tracks tab and calls scrollSheet before tapping rows further down the
 * sheet. Storage and player work happens asynchronously, so results are polled with host.await
 * before anything is compared.
 */
package app.details

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import com.dranovel.nomadmusix.R
import listitems.PlaylistTrackItemView
import org.robolectric.Shadows.shadowOf
import app.localmedia.GetFavoritesUseCase
import app.playlist.PlaylistRepository
import app.playlist.PlaylistRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A track's menu (a row's more button): each of its rows, and the screens they open (on a phone-sized screen). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class TrackMenuTest {

    /**
     * MainScreen is applied around each test and supplies the activity, the host and the screen
     * helpers used below.
     */
    @get:Rule
    val main = MainScreen()

    @Test
    fun aTrackAddedToANewPlaylistFromItsMenuIsInItAndItsMenuThereRemovesIt() {
        main.tab("Tracks")
        main.trackMenu("Highway Lights")
        main.tap("Add to playlist")
        main.tap("New playlist")
        main.type("Road Trip")
        main.tap("OK")
        // The cast throws ClassCastException if Koin binds PlaylistRepository to any other class.
        val playlists = GlobalContext.get().get<PlaylistRepository>() as PlaylistRepositoryImpl
        main.host.await(5_000, "Road Trip holding Highway Lights") {
            runBlocking {
                // The test holds no id for the new playlist, so it finds the playlist by name; the
                // check passes only when its items are exactly the one track.
                val id = playlists.getPlaylistNames().firstOrNull { it.name == "Road Trip" }?.id
                id != null && playlists.getPlaylist(id)?.items?.map { it.track.title } == listOf("Highway Lights")
            }
        }
        // On the playlist's screen, the track's menu takes it out of the playlist.
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        main.tap("Road Trip")
        var row = main.find("Highway Lights")
        // Climbs from the title's text view to its PlaylistTrackItemView row; if no ancestor is
        // one, the loop reaches a parent that is not a View and the cast throws.
        while (row !is PlaylistTrackItemView) row = row.parent as View
        main.host.tap(row.moreButton)
        main.scrollSheet()
        main.tap("Remove from playlist")
        main.host.await(5_000, "Road Trip empty") {
            runBlocking { playlists.getPlaylist(playlists.getPlaylistNames().first { it.name == "Road Trip" }.id)?.items?.isEmpty() == true }
        }
        // Storage and the shown list are awaited separately, so the failure message names
        // whichever of the two lagged.
        main.host.await(5_000, "the row gone from ${main.texts()}") { "Highway Lights" !in main.texts() }
    }

    @Test
    fun queueRowsPutTheTrackAtTheQueuesEndOrNext() {
        main.tab("Tracks")
        for (title in listOf("Highway Lights", "Quiet Harbor")) {
            main.trackMenu(title)
            main.tap("Add to playing queue")
        }
        // Add to playing queue appends, so the queue follows the order of the taps.
        main.host.await(5_000, "two queued, not ${main.queue()}") { main.queue() == listOf("Highway Lights", "Quiet Harbor") }
        main.trackMenu("Blue Evening")
        main.tap("Play next")
        // Play next inserts just after the first queued track, which puts Blue Evening at index 1,
        // between the other two.
        main.host.await(5_000, "Blue Evening next, not ${main.queue()}") {
            main.queue() == listOf("Highway Lights", "Blue Evening", "Quiet Harbor")
        }
    }

    @Test
    fun goToAlbumAndGoToArtistOpenThoseScreensListingTheTrack() {
        main.tab("Tracks")
        main.trackMenu("Highway Lights")
        main.tap("Go to album")
        // The album screen must show both of its tracks, and the absence of Blue Evening, which is
        // on another album, shows that the full track list has gone.
        main.host.await(5_000, "the album screen in ${main.texts()}") { main.texts().containsAll(listOf("Morning Drive", "Highway Lights")) && "Blue Evening" !in main.texts() }
        main.back()
        main.host.await(5_000, "the tracks tab again") { "Blue Evening" in main.texts() }
        main.trackMenu("Quiet Harbor")
        main.tap("Go to artist")
        // Highway Lights is by another artist, so its absence shows that the screen lists only
        // this artist's tracks.
        main.host.await(5_000, "the artist screen in ${main.texts()}") { "Quiet Harbor" in main.texts() && "Highway Lights" !in main.texts() }
    }

    @Test
    fun theFavouriteRowMarksTheTrackAndASecondTapUnmarksIt() {
        val favorites = GlobalContext.get().get<GetFavoritesUseCase>()
        main.tab("Tracks")
        main.trackMenu("Highway Lights")
        // The toggle above the menu's rows; it stays open, worded by the track's state.
        main.tap("Add to favorites")
        // favorites() calls the use case's invoke inside runBlocking; the list must hold exactly
        // this one title.
        main.host.await(5_000, "Highway Lights a favourite") { runBlocking { favorites() }.map { it.title } == listOf("Highway Lights") }
        main.tap("Remove from favorites")
        main.host.await(5_000, "no favourites") { runBlocking { favorites() }.isEmpty() }
    }

    @Test
    fun detailsShowsTheTracksFieldsAndItsFilesAudioHeader() {
        main.tab("Tracks")
        main.trackMenu("Highway Lights")
        main.scrollSheet()
        main.tap("Details")
        main.host.await(5_000, "the details in ${main.texts()}") { main.texts().containsAll(listOf("Highway Lights", "The Ramblers", "Open Road")) }
        // Its rows (title above value) in order, those below the screen's edge too.
        val list = main.find("Title").parent.parent as RecyclerView
        // Insertion order is kept, so take(3) below checks the first three rows; reading a label
        // again overwrites its value without moving it.
        val rows = LinkedHashMap<String, String>()
        fun read() = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .forEach { rows[(it.getChildAt(0) as TextView).text.toString()] = (it.getChildAt(1) as TextView).text.toString() }
        // Scrolls to each adapter position and lets the host idle, so newly bound rows exist
        // before read runs; rows scrolled away stay in the map from earlier reads.
        fun readAll() = (0 until list.adapter!!.itemCount).forEach { list.scrollToPosition(it); main.host.idle(); read() }
        // Format stays empty until the header has been read, so every row is read again on each
        // poll.
        main.host.await(5_000, "the file's header read") { readAll(); rows["Format"].orEmpty().isNotEmpty() }
        assertEquals(listOf("Title" to "Highway Lights", "Artist" to "The Ramblers", "Album" to "Open Road"), rows.toList().take(3))
        assertEquals("$rows", "00:05", rows["Duration"])
        // The seeded WAVs: 16-bit mono PCM at 8000 Hz.
        val path = rows.getValue("File path")
        assertTrue(path, path.endsWith("Music/Rock/02 Highway Lights.wav"))
        assertTrue("$rows", rows.getValue("Format").contains("WAV", ignoreCase = true))
        assertEquals("$rows", "8000 Hz", rows["Sample rate"])
        // 8000 samples per second × 16 bits × 1 channel = 128000 bit/s, shown as 128 kbps.
        assertEquals("128 kbps", rows["Bitrate"])
        // The size in bytes is divided by 1024 and formatted to one decimal in the default locale,
        // e.g. 80000 bytes gives 78.1 KB.
        assertEquals(String.format("%.1f KB", File(path).length() / 1024.0), rows["File size"])
        // The toolbar's Edit tags opens the tag editor on the track.
        main.tap("Edit tags")
        // nextStartedActivity removes and returns the latest recorded intent; only its target
        // class name is compared.
        assertEquals("com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity", shadowOf(main.activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theRowsThatLeaveTheAppsScreensStartTheirActivitiesOrSetTheRingtone() {
        main.tab("Tracks")
        val started = shadowOf(main.activity)
        // Reopens the menu, taps the given row and consumes the intent it started, so each call
        // sees only its own; error fails the test when nothing started.
        fun row(title: String): Intent {
            main.trackMenu("Highway Lights")
            main.scrollSheet()
            main.tap(title)
            return started.nextStartedActivity ?: error("$title started nothing")
        }
        assertEquals("com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity", row("Cut audio").component?.className)
        assertEquals("com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity", row("Edit tags").component?.className)
        assertEquals("com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity", row("Edit lyrics").component?.className)
        val search = row("Search on YouTube").dataString
        // The search row's data URI carries the title as its query, with the space encoded as %20.
        assertTrue(search, search!!.startsWith("https://www.youtube.com/results?search_query=Highway%20Lights"))
        // Share sends a chooser, so the real send intent is its EXTRA_INTENT, and that intent's
        // EXTRA_STREAM is the track's URI.
        val shared = row("Share").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val stream = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // Only the part before the last path segment is compared, so the track's row id is left
        // unchecked.
        assertEquals("content://media/external/audio/media", stream.toString().substringBeforeLast('/'))
        // The host lets the app write system settings: the ringtone is set at once.
        main.trackMenu("Highway Lights")
        main.scrollSheet()
        main.tap("Set as ringtone")
        main.find("Ringtone set")
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(main.activity, RingtoneManager.TYPE_RINGTONE)
        // The ringtone must be the same URI that Share streamed, the track's media-store entry.
        assertEquals(stream, ringtone)
    }
}
