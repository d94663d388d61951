/*
 * Opens the equalizer screen from the expanded player sheet's more menu and checks that its
 * controls reach the audio effects of the local playback device. startPlaying seeds the library,
 * taps the track titled Morning Drive and waits for playback and the mini player. The test then
 * expands the sheet, picks Equalizer from the latest dialog and waits for a visible
 * EqualizerFragment. deviceEffect reads the renderer's private effects field by reflection. It
 * returns an effect only while that effect is enabled and tied to the current player, so the test
 * can assert there is none before the switch is tapped and both effects after.
 */
package app.playback

import android.media.audiofx.AudioEffect
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.crossfade.AudioEffectHolder
import app.crossfade.CompositeAudioEffectController
import app.crossfade.LocalPlayback
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import host.AppHost
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog

/**
 * The equalizer from the player menu: what its screen sets reaches the playing device's audio
 * effects (the host's effects: host.media.DeviceAudioEffects).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class EqualizerTest {
    private val host = AppHost()
    /**
     * A getter, so each read resolves the controller from whichever Koin graph is current.
     */
    private val player get() = GlobalContext.get().get<PlaybackController>()

    @After
    fun end() {
        host.finishAll()
        stopKoin()
    }

    @Test
    fun theEqualizerScreenEnablesTheDevicesEqualizerWithTheBandLevelAndBassBoost() {
        val main = startPlaying()
        host.tap(main.findViewById(R.id.infoPanel))
        host.await(5000, "expanded") { main.playerSheet.state == BottomSheetBehavior.STATE_EXPANDED }
        host.tap(main.findViewById(R.id.moreButton))
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        // The wait needs the Equalizer label to be shown, not merely present in the tree, before
        // it is tapped.
        host.await(5000, "menu") { host.find(menu) { it is TextView && it.isShown && it.text.toString() == "Equalizer" } != null }
        host.tap(host.clickable(host.find(menu) { it is TextView && it.text.toString() == "Equalizer" }!!))
        var screen: View? = null
        host.await(5000, "the equalizer screen") {
            // The fragment counts only while visible; its view is kept in screen for the taps and
            // checks that follow.
            screen = main.supportFragmentManager.fragments.firstOrNull { it is EqualizerFragment && it.isVisible }?.view
            screen != null
        }

        // Before the switch is on, deviceEffect must find no enabled equalizer on the player's
        // session.
        assertNull("no equalizer while it is off", deviceEffect<Equalizer>())
        host.tap(screen!!.findViewById(R.id.enabledSwitch))
        // The first SeekBar host.find meets in the screen's tree is taken as the first band, band
        // 0.
        val firstBand = host.find(screen!!) { it is SeekBar } as SeekBar
        host.touch(firstBand, firstBand.width - 1f) // the top of the band: +15 dB
        val bassBoost = screen!!.findViewById<Slider>(R.id.bassBoostSlider)
        host.touch(bassBoost, bassBoost.trackSidePadding + bassBoost.trackWidth * 0.5f) // 50 %

        host.await(5000, "the device's equalizer and bass boost") {
            val equalizer = deviceEffect<Equalizer>()
            val bass = deviceEffect<BassBoost>()
            // Band levels are in millibels, so +15 dB reads 1500; bass boost strength runs from 0
            // to 1000, so 50 % reads 500.
            equalizer != null && equalizer.getBandLevel(0).toInt() == 1500 && bass != null && bass.roundedStrength.toInt() == 500
        }
    }

    /** The effect of type [T] the playing device holds on its player's audio session. */
    private inline fun <reified T : AudioEffect> deviceEffect(): T? {
        // The cast to LocalPlayback throws if another kind of player is current, so this helper
        // serves only the local device.
        val device = host.service(MusicPlayerService::class.java).playerHolder.playerFlow.value as LocalPlayback
        // The effects field is private to the renderer and is read by name, so renaming it breaks
        // this helper.
        val effects = ReflectionHelpers.getField<CompositeAudioEffectController>(device.renderer, "effects")
        // Every controller is cast to AudioEffectHolder, so any other kind throws; the first
        // holder whose effect is a T is used.
        val holder = effects.controllers.map { it as AudioEffectHolder<*> }.firstOrNull { it.effect is T }
        // An effect counts only when it is enabled and its effectSessionId equals what
        // device.player's z() returns; otherwise the result is null.
        return (holder?.effect as T?)?.takeIf { it.enabled && holder?.effectSessionId == device.player?.z() }
    }

    private fun startPlaying(): MainActivity {
        host.seedLibrary()
        val screen = host.launchToMain()
        // The track is tapped only once its title is among the visible texts.
        host.await(15000, "tracks") { host.visibleTexts(screen).contains("Morning Drive") }
        host.tap(host.clickable(host.viewWithText(screen, "Morning Drive")))
        // Both playback and a shown info panel are needed, since the test taps that panel next.
        host.await(10000, "playing, the mini player shown") { player.state.isPlaying() && screen.findViewById<View>(R.id.infoPanel)?.isShown == true }
        // The cast to MainActivity throws unless launchToMain returned one.
        return screen as MainActivity
    }
}
