package app.playback

import app.crossfade.CrossfadeLocalPlayer
import app.crossfade.LocalPlayback
import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.modules.PlayerState
import app.playback.flows.PlayActionDispatcher
import app.result.ResultOk
import app.settings2.AppPrefs
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.dranovel.nomadmusix.musicplayer.PlaybackMode.RepeatMode
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Crossfade from the app's start: with the setting on, the service plays through the crossfade
 * device, whose next player takes over before the current track ends; off, the gapless device
 * plays again.
 */
@RunWith(RobolectricTestRunner::class)
class CrossfadeTest {
    private val host = AppHost()
    private val controller get() = GlobalContext.get().get<PlaybackController>()
    private val playing get() = controller.state.track?.id
    private val decoding get() = controller.state.playbackInfo.status == PlayerState.Playing

    @Test
    fun theNextTrackTakesOverBeforeTheEndAndTurningCrossfadeOffGoesBackToGapless() {
        val prefs = GlobalContext.get().get<AppPrefs>()
        prefs.crossfadeDurationSec.update { 2 }
        host.seedLibrary()
        host.launchToMain()
        val library = GlobalContext.get().get<MediaDatabase>()
        host.await(10_000, "the library") { (library.allTracks().value as? ResultOk)?.value?.size == 4 }
        val tracks: List<TrackItem> = (library.allTracks().value as ResultOk).value.sortedBy { it.title }
        GlobalContext.get().get<PlayActionDispatcher>().handleOpenAction(TrackListRepository.PlayAll, tracks, tracks[0].id)
        host.await(10_000, "playing") { playing == tracks[0].id && decoding }
        val holder = host.service(MusicPlayerService::class.java).playerHolder
        val device = holder.playerFlow.value as CrossfadeLocalPlayer

        host.await(10_000, "the next track") { playing == tracks[1].id }
        // The first track played on to 2 s before its end (4 s) and still sounds, fading out,
        // while the next one fades in.
        val first = device.nextPlayer!!
        assertTrue(first.isPlaying && first.currentPosition in 1500L..3000L && device.crossfadePlayer!!.volume < 1f)
        host.await(5_000, "the next track decoding") { decoding }

        prefs.crossfadeDurationSec.update { 0 }
        host.await(5_000, "the gapless device") { holder.playerFlow.value is LocalPlayback }
        host.await(10_000, "playing on there") { (holder.playerFlow.value as LocalPlayback).player?.isPlaying == true && decoding }
    }

    /**
     * With repeat one the prepared next item is the playing track itself, so the open after a
     * crossfade keeps it prepared and the track crossfades into itself each time round.
     */
    @Test
    fun withRepeatOneTheTrackCrossfadesIntoItselfEachTimeRound() {
        GlobalContext.get().get<AppPrefs>().crossfadeDurationSec.update { 2 }
        host.seedLibrary()
        host.launchToMain()
        val library = GlobalContext.get().get<MediaDatabase>()
        host.await(10_000, "the library") { (library.allTracks().value as? ResultOk)?.value?.size == 4 }
        val tracks: List<TrackItem> = (library.allTracks().value as ResultOk).value.sortedBy { it.title }
        controller.setRepeatMode(RepeatMode.OneTrack)
        GlobalContext.get().get<PlayActionDispatcher>().handleOpenAction(TrackListRepository.PlayAll, tracks, tracks[0].id)
        host.await(10_000, "playing") { playing == tracks[0].id && decoding }
        val device = host.service(MusicPlayerService::class.java).playerHolder.playerFlow.value as CrossfadeLocalPlayer
        val player = device.crossfadePlayer
        host.await(10_000, "the first crossfade") { device.crossfadePlayer !== player }
        host.await(10_000, "the second crossfade") { device.crossfadePlayer === player }
        assertEquals(tracks[0].id, playing)
    }

    @After
    fun end() {
        host.finishAll()
        stopKoin()
    }
}
