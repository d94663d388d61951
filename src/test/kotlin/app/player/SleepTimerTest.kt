package app.player

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import app.details.MainScreen
import app.timer.TimerController
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sleep timer, opened from the now-playing screen's timer text: a time or a number of tracks
 * set in its sheet stops playback when it runs out; a running one is stopped from the same text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SleepTimerTest {
    @get:Rule
    val main = MainScreen()

    @Test
    fun anHourAndHalfSetInTheSheetShowTheTimeLeftAndPausePlaybackWhenItEnds() {
        val sheet = openSleepTimer("Blue Evening")
        // The minutes keep their last value (30, the first time).
        type(sheet.binding!!.hourPicker, "1")
        main.tap("Start")
        val timeLeft = sheet.binding!!.timeLeftText
        main.host.await(5_000, "the time left") { timeLeft.isShown && timeLeft.text.toString() in setOf("1:30:00", "1:29:59") }
        assertTrue(!sheet.binding!!.tabs.getChildAt(0).isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(90))
        // The timer gone shows it, not the queue's end, paused playback.
        main.host.await(5_000, "paused by the timer") { !player.state.isPlaying() && !timeLeft.isShown }
    }

    @Test
    fun twoTracksSetInTheSheetStopPlaybackAtTheEndOfTheSecond() {
        // The first of the four tracks: the queue goes on after the second.
        val sheet = openSleepTimer("Blue Evening")
        main.host.tap(main.find("Tracks"))
        type(sheet.binding!!.trackCountPicker, "2")
        main.tap("Start")
        main.find("2 tracks left")
        val second = player.queue[1].track.title
        main.host.await(20_000, "stopped after $second") { !player.state.isPlaying() && player.state.track?.title == second }
    }

    @Test
    fun theTimerTextStopsARunningTimerOnceConfirmed() {
        openSleepTimer()
        main.tap("Start")
        main.tap("Close")
        val timers = GlobalContext.get().get<TimerController>()
        assertTrue(timers.observe().value != null)
        main.host.tap(main.activity.findViewById(R.id.timeText))
        main.tap("Stop timer")
        main.host.await(5_000, "no timer") { timers.observe().value == null }
        assertTrue(player.state.isPlaying())
    }

    /** Plays [title], expands the player and opens the sleep timer from its timer text. */
    private fun openSleepTimer(title: String = "Morning Drive"): SleepTimerDialogFragment {
        val activity = main.openPlayer(title)
        main.host.tap(activity.findViewById(R.id.timeText))
        main.find("No active timer")
        return fragments(activity.supportFragmentManager.fragments).filterIsInstance<SleepTimerDialogFragment>().single()
    }

    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** Types [text] into a picker's field and leaves it with the keyboard's Done, as a user does. */
    private fun type(picker: NumberPicker, text: String) {
        val input = main.host.find(picker) { it is EditText } as EditText
        input.requestFocus()
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        main.host.idle()
    }
}
