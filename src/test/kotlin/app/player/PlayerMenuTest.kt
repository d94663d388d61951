/*
 * Drives each row of the expanded player's more-button menu through the MainScreen rule. Each test
 * plays a track with openPlayer, opens the menu with openPlayerMenu (which waits for its Volume
 * row) and taps a row. It then polls with host.await until the effect shows up in the audio
 * service's shadow, the Koin-held repositories, the player's queue, the fragment stack or the
 * activity's started intents. Rows lower in the sheet are tapped only after scrollSheet. The
 * package-level player property resolves the controller from Koin on each read.
 */
package app.player

import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import app.details.MainScreen
import app.mediadatabase.MediaDatabase
import app.playlist.PlaylistRepository
import app.playlist.PlaylistRepositoryImpl
import app.result.ResultOk
import com.dranovel.nomadmusix.ui.artist.ArtistFragment
import host.media.DeviceVolumePanel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** The now-playing screen's menu (its more button) on "Morning Drive": each of its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlayerMenuTest {
    @get:Rule
    val main = MainScreen()

    @Test
    fun volumeClosesTheMenuAndShowsTheDevicesVolumePanelForMusic() {
        main.openPlayer()
        main.openPlayerMenu()
        // The shadow is extracted before the tap, so panelStream holds whatever stream the Volume
        // row asks the audio service to show a panel for.
        val audio = Shadow.extract<DeviceVolumePanel>(main.activity.getSystemService(AudioManager::class.java))
        main.tap("Volume")
        assertEquals(AudioManager.STREAM_MUSIC, audio.panelStream)
        // The menu counts as closed once its Equalizer row is no longer among the screen's texts.
        main.host.await(5_000, "the menu closed") { "Equalizer" !in main.texts() }
    }

    @Test
    fun theQueueRowsSaveItAsAPlaylistAndClearIt() {
        main.openPlayer()
        // The titles are captured before the menu opens. List equality is positional, so the saved
        // playlist must keep the queue's order.
        val titles = player.queue.map { it.track.title }
        main.openPlayerMenu()
        main.tap("Save queue as playlist")
        main.tap("New playlist")
        main.type("Now Playing")
        main.tap("OK")
        val playlists = GlobalContext.get().get<PlaylistRepository>() as PlaylistRepositoryImpl
        // Each poll runs the repository reads in runBlocking. A missing Now Playing name or
        // playlist gives false, so polling goes on until the save has been stored.
        main.host.await(5_000, "Now Playing holding the queue") {
            runBlocking {
                val id = playlists.getPlaylistNames().firstOrNull { it.name == "Now Playing" }?.id
                id != null && playlists.getPlaylist(id)?.items?.map { it.track.title } == titles
            }
        }
        // The menu is opened again for the clear row only after the save is confirmed in storage.
        main.openPlayerMenu()
        main.tap("Clear queue")
        main.host.await(5_000, "an empty queue") { player.queue.isEmpty() }
    }

    @Test
    fun artistAndDetailsOpenThePlayingTracksScreens() {
        val activity = main.openPlayer()
        main.openPlayerMenu()
        main.tap("Artist")
        main.host.await(5_000, "the artist screen") {
            // Both a visible ArtistFragment and the artist's name are required, so an artist
            // screen for another track would not pass.
            activity.supportFragmentManager.fragments.any { it is ArtistFragment && it.isVisible } && "The Ramblers" in main.texts()
        }
        // Playing a second title makes the Details row prove it follows the playing track, not the
        // first one.
        main.openPlayer("Highway Lights")
        main.openPlayerMenu()
        main.scrollSheet()
        main.tap("Details")
        // The message's texts are read once, when await is called, not when it times out.
        main.host.await(5_000, "the details in ${main.texts()}") { main.texts().containsAll(listOf("Title", "Highway Lights", "Album", "Open Road")) }
    }

    @Test
    fun shareRingtoneAndTheWebSearchSheetsRowsLeaveTheApp() {
        main.openPlayer()
        val started = shadowOf(main.activity)
        // The helper opens the menu, scrolls, taps the row and returns the next started intent.
        // nextStartedActivity takes it off the shadow's list, so each call sees a new one, and no
        // intent at all raises an error.
        fun row(title: String): Intent {
            main.openPlayerMenu()
            main.scrollSheet()
            main.tap(title)
            return started.nextStartedActivity ?: error("$title started nothing")
        }
        // The started intent carries the send intent under EXTRA_INTENT, and that one carries the
        // track's Uri under EXTRA_STREAM.
        val stream = row("Share").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // Only the part before the last slash is compared, so any media id passes as long as the
        // Uri lies in the external audio collection.
        assertEquals("content://media/external/audio/media", stream.toString().substringBeforeLast('/'))
        main.openPlayerMenu()
        main.scrollSheet()
        main.tap("Set as ringtone")
        main.find("Ringtone set")
        // The ringtone check reuses the shared Uri, which ties both rows to the same media entry.
        assertEquals(stream, RingtoneManager.getActualDefaultRingtoneUri(main.activity, RingtoneManager.TYPE_RINGTONE))
        // The web search sheet: a row for the track and one for its album.
        main.openPlayerMenu()
        main.tap("Search on YouTube")
        main.tap("Track: Morning Drive")
        // The data must begin with the search address whose query is the artist, then the track
        // title, with spaces as %20. Anything after that prefix is not checked.
        val byTrack = started.nextStartedActivity?.dataString
        assertTrue("$byTrack", byTrack!!.startsWith("https://www.youtube.com/results?search_query=The%20Ramblers%20Morning%20Drive"))
        main.openPlayerMenu()
        main.tap("Search on YouTube")
        main.tap("Album: Open Road")
        // The album row builds the same kind of query from the artist and the album title.
        val byAlbum = started.nextStartedActivity?.dataString
        assertTrue("$byAlbum", byAlbum!!.startsWith("https://www.youtube.com/results?search_query=The%20Ramblers%20Open%20Road"))
    }

    @Test
    fun deleteFromDeviceTakesThePlayingTrackOutOfTheLibraryOnceAllowed() {
        main.openPlayer()
        main.openPlayerMenu()
        main.scrollSheet()
        main.tap("Delete file from device")
        // Cancel showing proves that the confirmation dialog is up before Delete is tapped.
        main.find("Cancel")
        main.tap("Delete")
        // The library is awaited only after host.answerDeleteRequest has answered the deletion
        // request on the activity.
        main.host.answerDeleteRequest(main.activity)
        val library = GlobalContext.get().get<MediaDatabase>()
        // A result that is not ResultOk gives null and keeps polling. Sorting makes the order
        // irrelevant, and the remaining three seeded titles must be all that is left.
        main.host.await(10_000, "Morning Drive gone from the library") {
            (library.allTracks().value as? ResultOk)?.value?.map { it.title }?.sorted() == listOf("Blue Evening", "Highway Lights", "Quiet Harbor")
        }
    }
}
