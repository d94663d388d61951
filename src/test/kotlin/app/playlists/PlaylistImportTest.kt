/*
 * Drives the Playlists screen's overflow menu through the MainScreen rule to import playlists,
 * then waits until the imported playlist's name and track count show in the screen's texts. The
 * rule's seed writes an M3U file into the music folder before the app starts, and that is what the
 * device import offers. The SMPL test writes its own JSON file and hands it to the file pick. The
 * cancel test answers the picker's start with RESULT_CANCELED. Every test first calls
 * openPlaylistsMenu, since each import row sits in that menu.
 */
package app.playlists

import android.app.Activity
import app.details.MainScreen
import com.dranovel.nomadmusix.R
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Playlists imported from the Playlists screen's menu: the device's own (the media store's) and SMPL files. */
@RunWith(RobolectricTestRunner::class)
class PlaylistImportTest {

    /** The device holds a playlist, Evening, of two of its tracks. */
    @get:Rule
    val main = MainScreen { music -> File(music, "Evening.m3u").writeText("#EXTM3U\nJazz/01 Blue Evening.wav\nRock/02 Highway Lights.wav\n") }

    @Test
    fun theDevicesPlaylistsAreImported() {
        openPlaylistsMenu()
        main.tap("Import device playlists")
        main.host.await(5_000, "Evening offered in ${main.texts()}") { "Evening" in main.texts() }
        main.tap("Select all")
        main.tap("Import")
        main.host.await(10_000, "Evening with its 2 tracks in ${main.texts()}") { "Evening" in main.texts() && "2 tracks" in main.texts() }
    }

    @Test
    fun anSmplFileIsImported() {
        val music = File(main.host.app.getExternalFilesDir(null)!!.parentFile, "Music")
        // Builds one member entry whose info field holds the track's absolute path and whose order
        // field its position. The file below therefore lists Quiet Harbor first with order 2 and
        // Blue Evening second with order 1.
        val member = { order: Int, path: String -> """{"title":"","artist":"","info":"${File(music, path).absolutePath}","order":$order,"type":65537}""" }
        val smpl = File(music, "Late Night.smpl").apply {
            writeText("""{"name":"Late Night","version":1,"members":[${member(2, "Jazz/02 Quiet Harbor.wav")},${member(1, "Jazz/01 Blue Evening.wav")}]}""")
        }
        openPlaylistsMenu()
        main.tap("Import SMPL playlists")
        main.host.answerFilePick(main.activity, smpl)
        main.host.await(10_000, "Late Night with its 2 tracks in ${main.texts()}") { "Late Night" in main.texts() && "2 tracks" in main.texts() }
    }

    @Test
    fun aCancelledSmplPickLeavesNoLoadingDialog() {
        openPlaylistsMenu()
        main.tap("Import SMPL playlists")
        // Pops every activity started so far and keeps the last one, the picker the menu row
        // launched, so the cancelled result answers that picker's own intent; last() throws if
        // nothing was started.
        val picker = generateSequence { shadowOf(main.host.app).nextStartedActivity }.last()
        shadowOf(main.activity).receiveResult(picker, Activity.RESULT_CANCELED, null)
        main.find("No playlists were imported.")
        main.host.await(5_000, "the loading dialog closed") { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    private fun openPlaylistsMenu() {
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        main.host.idle(500)
        main.host.tap(main.activity.findViewById(R.id.playlists_more))
        main.host.idle(300)
    }
}
