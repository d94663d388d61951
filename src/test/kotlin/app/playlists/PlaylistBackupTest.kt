package app.playlists

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import app.details.MainScreen
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.melrebex.PlaylistPreferencesFragment
import com.dranovel.nomadmusix.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The playlist backup screen of the settings: a backup to a folder the user picks, and its restore. */
@RunWith(RobolectricTestRunner::class)
class PlaylistBackupTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun aDeletedPlaylistComesBackWithItsTracksFromTheBackup() {
        importRoadTrip()
        val home = main.activity

        // No backup yet: restoring asks for the backup folder first; then Road Trip is backed up there.
        openBackupScreen()
        main.tap("Restore playlists")
        main.tap("OK")
        main.host.answerFolderPick(main.activity, File(Environment.getExternalStorageDirectory(), "Backups"))
        main.tap("Back up playlists")
        main.tap("Road Trip")
        tapWhenEnabled("OK")
        main.host.await(30_000, "the backup's result in ${main.texts()}") { "1 playlists backed up." in main.texts() }
        main.tap("OK")
        main.activity.finish()
        main.activity = home
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))

        main.host.tap(main.host.clickable(main.find("Road Trip")).findViewById(R.id.playlist_more))
        main.tap("Delete playlist")
        main.tap("OK")
        main.host.await(10_000, "Road Trip deleted from ${main.texts()}") { "Road Trip" !in main.texts() }

        openBackupScreen()
        val screen = (main.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PlaylistPreferencesFragment>().single()
        main.host.await(10_000, "the backup read") { withState(screen.viewModel) { it.restoredPlaylists != null } }
        main.tap("Restore playlists")
        main.tap("Select all")
        tapWhenEnabled("OK")
        main.host.await(30_000, "the restore's result in ${main.texts()}") { "1 of 1 playlists restored." in main.texts() }
        main.tap("OK")
        main.host.await(5_000, "the restore-done dialog closed") { "1 of 1 playlists restored." !in main.texts() }
        main.activity.finish()
        main.activity = home
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        main.host.await(10_000, "Road Trip back with its 2 tracks in ${main.texts()}") { "Road Trip" in main.texts() && "2 tracks" in main.texts() }
    }

    /**
     * Below Android 11 (API 30) the backup folder is picked in the app's own picker: it lists the
     * storage, goes into a folder and back by its breadcrumbs, and its button picks the folder shown.
     */
    @Test
    fun belowApi30TheBackupFolderIsPickedInTheAppsLegacyPicker() {
        importRoadTrip()
        val storage = File(main.host.app.getExternalFilesDir(null)!!.path.substringBefore("/Android/data/"))
        val backups = File(storage, "Backups").apply { mkdirs() }
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        // There the app reads the storage with the permission granted at its start, and writes it
        // with the one its editors ask for.
        shadowOf(main.host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        try {
            openBackupScreen()
            main.tap("Restore playlists")
            main.tap("OK")
            val settings = main.activity
            main.activity = main.host.followStartedActivity()!!
            main.tap("Internal storage")
            main.tap("Backups")
            main.host.await(10_000, "the Backups folder open in ${main.texts()}") { "This folder is empty." in main.texts() }
            main.tap("Internal storage")
            main.host.await(10_000, "the storage's folders in ${main.texts()}") { "This folder is empty." !in main.texts() && "Backups" in main.texts() }
            main.tap("Backups")
            main.host.await(10_000, "the Backups folder open in ${main.texts()}") { "This folder is empty." in main.texts() }
            main.host.tap(main.activity.findViewById(R.id.fab))
            val picker = main.activity
            shadowOf(settings).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            main.activity = settings
            main.tap("Back up playlists")
            main.tap("Road Trip")
            tapWhenEnabled("OK")
            main.host.await(30_000, "the backup's result in ${main.texts()}") { "1 playlists backed up." in main.texts() }
            assertTrue(File(backups, "NomadMusic.backup.npl").isFile)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    /** Road Trip, a playlist of 2 tracks, imported from an M3U file on the Playlists screen. */
    private fun importRoadTrip() {
        val music = File(main.host.app.getExternalFilesDir(null)!!.parentFile, "Music")
        val m3u = File(music, "Road Trip.m3u").apply { writeText("#EXTM3U\nRock/01 Morning Drive.wav\nJazz/02 Quiet Harbor.wav\n") }
        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        main.host.idle(500)
        main.host.tap(main.activity.findViewById(R.id.playlists_more))
        main.tap("Import M3U playlists")
        main.host.answerFilePick(main.activity, m3u)
        main.host.await(10_000, "Road Trip in ${main.texts()}") { "Road Trip" in main.texts() && "2 tracks" in main.texts() }
    }

    /** More, Settings, then its Playlist backup row: the backup screen, on the settings' activity. */
    private fun openBackupScreen() {
        main.host.tap(main.activity.findViewById(R.id.action_more))
        main.host.idle(300)
        preferenceRow("Settings")
        main.activity = main.host.followStartedActivity()!!
        preferenceRow("Playlist backup")
    }

    /** Taps the button showing [text] once the dialog's selection has enabled it. */
    private fun tapWhenEnabled(text: String) {
        val button = main.find(text)
        main.host.await(10_000, "$text enabled") { button.isEnabled }
        main.tap(text)
    }

    /** Taps the preference list's row titled [title], scrolled into view as a finger would. */
    private fun preferenceRow(title: String) {
        val list = (main.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single().listView
        val position = (0 until list.adapter!!.itemCount).first { i -> list.scrollToPosition(i); main.host.idle(); title in main.texts() }
        list.scrollToPosition(position)
        main.host.idle()
        main.tap(title)
    }
}
