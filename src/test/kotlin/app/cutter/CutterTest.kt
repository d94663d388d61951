package app.cutter

import android.app.Activity
import android.media.RingtoneManager
import android.app.AlertDialog as PlatformAlertDialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.details.MainScreen
import com.dranovel.nomadmusix.R
import app.dormetix.dispatch.DormeTixState
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity
import com.dranovel.nomadmusix.ui.dormetix.TimeCounterView
import com.dranovel.nomadmusix.ui.dormetix.result.DormeTixResultActivity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import android.os.SystemClock
import android.view.MotionEvent
import app.localmedia.LocalMediaUseCase

/** The audio cutter, opened from a track's menu: its waveform, the cut's range and fades, the save and its result screen. */
@RunWith(RobolectricTestRunner::class)
class CutterTest {

    @get:Rule
    val main = MainScreen()

    private val host get() = main.host

    /** Opens the cutter on the track titled [title] from its menu, once its waveform has loaded. */
    private fun openCutter(title: String): DormeTixActivity {
        main.tab("Tracks")
        main.trackMenu(title)
        main.scrollSheet()
        main.tap("Cut audio")
        val cutter = host.followStartedActivity() as DormeTixActivity
        host.await(20_000, "the waveform") { cutter.binding!!.waveformView.audioSource != null }
        return cutter
    }

    /**
     * Taps the counter's [label] button ("+" or "-") [times] times, each once the cut's time the
     * counter sets ([cut] of the cutter's state) has taken the counter's value.
     */
    private fun step(cutter: DormeTixActivity, counter: TimeCounterView, label: String, times: Int, cut: (DormeTixState) -> Long) {
        val button = host.find(counter) { it is Button && it.text == label }!!
        repeat(times) {
            host.touch(button, button.width / 2f)
            host.await(what = "the counter's time") { cut(cutter.viewModel.config.stateStore.state) == counter.timeDeciSec }
        }
    }

    /** Waits until [view] shows [text] (the screens' state reduces on its own thread). */
    private fun shows(view: TextView, text: String) = host.await(what = "\"$text\" (${view.text})") { view.text.toString() == text }

    private fun dialogOf(activity: DormeTixActivity, tag: String?): AlertDialog {
        host.idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first { tag == null || it.tag == tag }
        return fragment.dialog as AlertDialog
    }

    /** The 16-bit mono samples of a WAV file as the stand-ins write it (44-byte header). */
    private fun samples(file: File): ShortArray {
        val bytes = file.readBytes()
        val out = ShortArray((bytes.size - 44) / 2)
        ByteBuffer.wrap(bytes, 44, bytes.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(out)
        return out
    }

    private fun peak(samples: ShortArray, from: Int, to: Int) = (from until to).maxOf { abs(samples[it].toInt()) }

    @Test
    fun aCutWithAFadeInIsSavedIntoTheLibraryAndItsResultScreenPlaysIt() {
        val cutter = openCutter("Highway Lights")
        val binding = cutter.binding!!
        step(cutter, binding.startTimeCounter, "+", 10) { it.startTimeDeciSec }
        step(cutter, binding.endTimeCounter, "-", 20) { it.endTimeDeciSec }
        shows(binding.cutDurationText, "Duration: 00:02.0")

        host.tap(binding.fadeSetupButton)
        val fades = dialogOf(cutter, "fade")
        host.tap(fades.findViewById<View>(R.id.fade_in_plus)!!)
        shows(fades.findViewById(R.id.fade_in_value)!!, "1 second")
        host.tap(fades.getButton(PlatformAlertDialog.BUTTON_POSITIVE))
        shows(binding.fadeSetupButton, "1 second / 0 seconds")

        host.tap(binding.saveButton)
        host.tap(dialogOf(cutter, null).getButton(PlatformAlertDialog.BUTTON_POSITIVE))
        var result: Activity? = null
        host.await(10_000, "the result screen") { result = result ?: host.followStartedActivity(); result != null }
        val screen = result as DormeTixResultActivity
        host.await(30_000, "the saved file") { screen.binding.nestedScrollView.isShown }
        shows(screen.binding.fileName, "02 Highway Lights_cut.wav")

        // 2.0 s at the source's 8 kHz; faded in, so its start is quieter than the source's at 1.0 s.
        // The view model's state copy is set on its own collector's turn, which may follow the screen's.
        host.await(what = "the saved file in the view model's state") { screen.viewModel.config.stateStore.state.outContentUri != null }
        val state = screen.viewModel.config.stateStore.state
        val cut = samples(File(state.outFilePath!!))
        val source = samples(File(host.app.getExternalFilesDir(null)!!.parentFile, "Music/Rock/02 Highway Lights.wav"))
        assertEquals(16_000.0, cut.size.toDouble(), 8.0)
        assertTrue(peak(cut, 0, 400) < peak(source, 8_000, 8_400) / 10)
        assertTrue(peak(cut, 15_600, 16_000) > peak(source, 8_000, 8_400) * 9 / 10)
        assertTrue(state.outContentUri.toString().startsWith("content://media/external/audio/media/"))

        host.tap(screen.binding.playButton)
        host.await(10_000, "playback") { screen.viewModel.config.stateStore.state.playerPositionMs > 0 }
        host.await(what = "the position of 0:02") { screen.binding.positionLabel.text.endsWith("/0:02") }

        // Its actions: set as the ringtone.
        host.tap(host.viewWithText(screen, "Set as ringtone"))
        assertEquals(state.outContentUri, RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE))

        host.await(20_000, "the cut in the library") { "02 Highway Lights_cut" in main.texts() }
    }

    /** A finger down at [fromX], moved to [toX] and lifted, at [y] on the view. */
    private fun drag(view: View, fromX: Float, toX: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, toX, y, 0))
        host.idle()
    }

    @Test
    fun theWaveformDrawsTheTracksLevelsAndItsHandlesSetTheCutThePreviewPlays() {
        // The device gets a track silent for 2 s, then loud for 2 s, and the app reads its library again.
        val rate = 8_000
        val pcm = ByteBuffer.allocate(4 * rate * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until 4 * rate) pcm.putShort(if (i < 2 * rate) 0 else (Math.sin(i * 0.3) * 16_000).toInt().toShort())
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + pcm.capacity())
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm.capacity())
        File(host.app.getExternalFilesDir(null)!!.parentFile, "Music/Rise.wav").writeBytes(header.array() + pcm.array())
        host.rescanMediaStore()
        GlobalContext.get().get<LocalMediaUseCase>().invoke()
        val cutter = openCutter("Rise")
        val waveform = cutter.binding!!.waveformView
        val drawn = waveform.binding.waveformDrawView
        val width = waveform.waveformWidth.toInt()
        assertTrue((0 until width / 2 - 2).all { drawn.levelAt(it) < 0.01f })
        assertTrue((width / 2 + 2 until width).all { abs(drawn.levelAt(it) - 16_000 / 32_768f) < 0.02f })

        // The start handle dragged to a quarter of the track, the end handle to half of it.
        val left = waveform.marginHorizontal
        drag(waveform, left, left + waveform.waveformWidth / 4, waveform.margin * 2)
        shows(host.find(cutter.binding!!.startTimeCounter) { it is TextView && it !is Button } as TextView, "0:01.0")
        val right = left + waveform.waveformWidth
        drag(waveform, right, left + waveform.waveformWidth / 2, waveform.height - waveform.margin * 3)
        shows(cutter.binding!!.cutDurationText, "Duration: 00:01.0")

        // The preview plays the cut and pauses back at its start.
        host.tap(cutter.binding!!.playButton)
        host.await(what = "the preview") { cutter.viewModel.config.stateStore.state.playTimeMs in 1_100..1_900 }
        host.await(what = "the preview's end") { !cutter.player!!.c() }
        assertEquals(1_000L, cutter.player!!.s())
    }

    @Test
    fun anEndSetBeforeTheStartMakesAnEmptyCutEndingAtTheStart() {
        val cutter = openCutter("Morning Drive")
        val binding = cutter.binding!!
        step(cutter, binding.startTimeCounter, "+", 10) { it.startTimeDeciSec }
        step(cutter, binding.endTimeCounter, "-", 35) { it.endTimeDeciSec }
        shows(binding.cutDurationText, "Duration: 00:00.0")
        assertEquals(10L, binding.waveformView.endTimeDeciSec)
    }
}
