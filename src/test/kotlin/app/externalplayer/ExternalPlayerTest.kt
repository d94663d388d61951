/*
 * Opens audio in the app through host.view with a URI and a MIME type, then checks the
 * ExternalPlayerDialogFragment that the returned activity shows: its texts, play/pause, seeking,
 * and its open and close buttons. Each test seeds the library and launches to the main screen
 * first, so the media store holds the seeded tracks and the app's Koin graph is running; end then
 * finishes every activity and stops Koin. Playback is checked in the dialog's view model, both in
 * its ExoPlayer and in the state read with withState, and after the hand-over in the app's
 * PlaybackController.
 */
package app.externalplayer

import android.content.ContentUris
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.playback.PlaybackController
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.externalplayer.ExternalPlayerDialogFragment
import com.dranovel.nomadmusix.ui.launcher.LauncherActivity
import com.google.android.material.slider.Slider
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** "Open with": an audio file another app views plays in the app's small player dialog. */
@RunWith(RobolectricTestRunner::class)
class ExternalPlayerTest {
    private val host = AppHost()
    /**
     * This is a getter, so each read asks whichever Koin graph is current at that moment instead
     * of keeping one instance.
     */
    private val controller get() = GlobalContext.get().get<PlaybackController>(PlaybackController::class)

    @After
    fun end() {
        host.finishAll()
        stopKoin()
    }

    /**
     * A library track opened with the app plays in the dialog (its title, artist, position and
     * duration; play/pause; the slider seeks), and "open in app" hands it, playing from where it
     * was, to the app's player and opens the app.
     */
    @Test
    fun aFileOpenedWithTheAppPlaysInTheDialogAndOpensInTheAppsPlayer() {
        host.seedLibrary()
        host.launchToMain()
        val id = mediaStoreId("Quiet Harbor")
        // Opening the track by its media-store content URI lets the dialog tie it to a library
        // track, which "open in app" needs.
        val activity = host.view(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id), "audio/x-wav")
        // single() fails unless exactly one such dialog fragment is attached.
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ExternalPlayerDialogFragment>().single()
        val view = dialog.requireView()
        fun text(viewId: Int) = view.findViewById<TextView>(viewId).text.toString()
        host.await(10_000, "the track's title and artist") { text(R.id.externalPlayerTitle) == "Quiet Harbor" && text(R.id.externalPlayerArtist) == "Nina Vale" }
        host.await(10_000, "the duration") { text(R.id.externalPlayerDuration) == "00:06" }
        host.await(10_000, "playing on") { text(R.id.externalPlayerPosition) == "00:01" }

        host.tap(view.findViewById(R.id.externalPlayerPlayPause))
        // Checking both the player and the view model's state fails the test if only one of them
        // follows the tap.
        host.await(5_000, "paused") { !dialog.viewModel.exoPlayer.playWhenReady && !withState(dialog.viewModel) { it.playWhenReady } }
        host.tap(view.findViewById(R.id.externalPlayerPlayPause))
        host.await(5_000, "playing again") { dialog.viewModel.exoPlayer.playWhenReady && withState(dialog.viewModel) { it.playWhenReady } }

        val slider = view.findViewById<Slider>(R.id.externalPlayerSlider)
        // Touching at half the slider's width seeks to about the middle of the 6 s track, near
        // 3000 ms; the 2500 threshold leaves room for slider steps and rounding.
        host.touch(slider, slider.width * 0.5f)
        host.await(5_000, "sought to the middle") { dialog.viewModel.exoPlayer.currentPosition >= 2_500 }

        host.tap(view.findViewById(R.id.externalPlayerOpen))
        host.await(10_000, "the app's player on the track") {
            // The controller must hold the same id, be playing, and be at 2500 ms or later, so it
            // resumed from the seek point rather than from zero.
            controller.state.track?.id == id && controller.state.isPlaying() && controller.state.playbackInfo.positionMs >= 2_500
        }
        assertTrue(activity.isFinishing)
        assertEquals(LauncherActivity::class.java.name, host.followStartedActivity()?.javaClass?.name)
    }

    /** A file outside the library plays under its file and folder names; with no library track to hand over, "open in app" tells so and stays. */
    @Test
    fun aFileOutsideTheLibraryPlaysButHasNothingToOpenInTheApp() {
        val files = host.seedLibrary()
        host.launchToMain()
        // Three parentFile steps climb from a seeded file to the folder that holds Music, and
        // Downloads is made beside it; copyTo throws if the copy already exists.
        val downloads = files[1].parentFile!!.parentFile!!.parentFile!!.resolve("Downloads").apply { mkdirs() }
        val file = files[1].copyTo(downloads.resolve("voice note.wav"))
        val activity = host.view(android.net.Uri.fromFile(file), "audio/x-wav")
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ExternalPlayerDialogFragment>().single()
        val view = dialog.requireView()
        fun text(viewId: Int) = view.findViewById<TextView>(viewId).text.toString()
        // With no library entry, the title is the file's name with its extension and the artist
        // line is its folder's name.
        host.await(10_000, "the file's and folder's names") { text(R.id.externalPlayerTitle) == "voice note.wav" && text(R.id.externalPlayerArtist) == "Downloads" }
        host.await(10_000, "playing") { text(R.id.externalPlayerPosition) == "00:01" }

        host.tap(view.findViewById(R.id.externalPlayerOpen))
        assertEquals(activity.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing && dialog.viewModel.exoPlayer.playWhenReady)
        host.tap(view.findViewById(R.id.externalPlayerClose))
        assertTrue(activity.isFinishing)
    }

    /** Turned while the dialog shows, the activity is recreated with its dialog instead of closing. */
    @Test
    fun turningTheDeviceKeepsThePlayerDialog() {
        host.seedLibrary()
        host.launchToMain()
        val activity = host.view(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mediaStoreId("Quiet Harbor")), "audio/x-wav")
        // recreate hands back the new instance; the old one not finishing shows that it was
        // recreated rather than closed.
        val turned = host.recreate(activity) as FragmentActivity
        assertFalse(activity.isFinishing)
        // The dialog is looked up on the new instance, so it came back with that instance.
        val dialog = turned.supportFragmentManager.fragments.filterIsInstance<ExternalPlayerDialogFragment>().single()
        host.await(10_000, "the dialog on the track") {
            dialog.dialog?.isShowing == true && dialog.view?.findViewById<TextView>(R.id.externalPlayerTitle)?.text?.toString() == "Quiet Harbor"
        }
        assertFalse(turned.isFinishing)
    }

    /**
     * Queries the id and title of every audio row and walks the cursor lazily until the title
     * matches; first throws NoSuchElementException when none does, and use closes the cursor
     * either way. Column 0 is _ID and column 1 is TITLE, following the projection.
     */
    private fun mediaStoreId(title: String): Long =
        host.app.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) to c.getLong(0) else null }.first { it.first == title }.second
        }
}
