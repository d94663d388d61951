/*
 * Checks that a placed small player widget follows playback. placeWidgetAndPlay seeds and launches
 * the app, creates the widget before playback starts, waits for four tracks sorted by title and
 * starts Play All at the given index. The widget therefore has to be updated after playback
 * begins. The tests then read its title view and click its play/pause button through the shadow
 * AppWidgetManager, and wait for the controller to report the pause.
 */
package app.playback

import android.appwidget.AppWidgetManager
import android.widget.TextView
import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.playback.flows.PlayActionDispatcher
import app.result.ResultOk
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.widget.PlayerAppWidgetProvider
import host.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home-screen widget follows the player service: a placed small widget shows the playing track and pauses it. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val host = AppHost()
    /**
     * A getter, so the controller comes from the Koin graph of the running test.
     */
    private val controller get() = GlobalContext.get().get<PlaybackController>(PlaybackController::class)
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(host.app))

    @Test
    fun aPlacedWidgetShowsThePlayingTracksTitle() {
        val widget = placeWidgetAndPlay(1)
        // The title expected for tracks[1] in title order.
        host.await(5_000, "the widget's title") { title(widget) == "Highway Lights" }
    }

    @Test
    fun theWidgetsPlayPauseButtonPauses() {
        val widget = placeWidgetAndPlay(0)
        // The click waits until the widget shows the playing track, so the button acts on the
        // drawn playing state.
        host.await(5_000, "the widget drawn playing") { title(widget) == tracks[0].title }
        widgets.getViewFor(widget).findViewById<android.view.View>(R.id.playPauseButton).performClick()
        host.await(5_000, "paused by the widget") { !controller.state.isPlaying() }
    }

    @After
    fun end() {
        host.finishAll()
        stopKoin()
    }

    /**
     * Set by placeWidgetAndPlay; the tests read it only after that call.
     */
    private lateinit var tracks: List<TrackItem>

    /**
     * Returns null rather than throwing while the widget has no view or title yet, so it can be
     * polled in waits.
     */
    private fun title(widget: Int) = widgets.getViewFor(widget)?.findViewById<TextView>(R.id.trackTitle)?.text?.toString()

    /** Starts the app (onboarding, then main), places a small widget, and plays the library from [index]. */
    private fun placeWidgetAndPlay(index: Int): Int {
        host.seedLibrary()
        host.launchToMain()
        val widget = widgets.createWidget(PlayerAppWidgetProvider::class.java, R.layout.widget2_small)
        val library = GlobalContext.get().get<MediaDatabase>(MediaDatabase::class)
        host.await(10_000, "the library") { (library.allTracks().value as? ResultOk)?.value?.size == 4 }
        tracks = (library.allTracks().value as ResultOk).value.sortedBy { it.title }
        GlobalContext.get().get<PlayActionDispatcher>(PlayActionDispatcher::class)
            .handleOpenAction(TrackListRepository.PlayAll, tracks, tracks[index].id)
        // Playback must have started on the requested track before the widget's id is returned.
        host.await(10_000, "playing") { controller.state.isPlaying() && controller.state.track?.id == tracks[index].id }
        return widget
    }
}
