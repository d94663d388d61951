/*
 * Exercises playback of the seeded library through the controller the Koin graph provides:
 * skipping, repeat, shuffle, queue insertion, a failing file, a service restart, the notification,
 * noisy output and the sleep timer. Each test first calls startAndPlay. That seeds and launches
 * the app, waits for four tracks, sorts them by title and starts Play All at the given index, so
 * tracks[i] names the same track in every test. The playing and decoding getters read controller
 * state afresh on each access, for use inside the waits. After each test the host's components are
 * finished and Koin is stopped, so the next test starts a new graph.
 */
package app.playback

import android.app.Notification
import android.app.NotificationManager
import android.os.SystemClock
import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.playback.flows.PlayActionDispatcher
import app.result.ResultOk
import app.timer.Timer
import app.timer.TimerController
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.dranovel.nomadmusix.musicplayer.PlaybackMode.RepeatMode
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Playing the library from the app's start: the app's bridge (its Koin graph) binds the player
 * service the host runs, which decodes the seeded files.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val host = AppHost()
    /**
     * Set by startAndPlay; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tracks: List<TrackItem>
    /**
     * A getter, so after a restart it resolves the controller from the current Koin graph.
     */
    private val controller get() = koin<PlaybackController>()
    private val playing get() = controller.state.track?.id
    /** The device plays the entry (a seek is taken only then). */
    private val decoding get() = controller.state.playbackInfo.status == app.modules.PlayerState.Playing

    @Test
    fun aSeededTrackPlaysAndItsPositionAdvances() {
        startAndPlay(1)
        assertEquals(tracks[1].id, playing)
        val start = SystemClock.elapsedRealtime()
        // A wall-clock wait of 1.5 s; pausing afterwards must leave the position between 500 and
        // 4900 ms.
        host.await(10_000, "1.5 s of playing") { SystemClock.elapsedRealtime() > start + 1500 }
        controller.pause()
        host.await(5_000, "paused") { !controller.state.isPlaying() }
        assertTrue(controller.state.playbackInfo.positionMs in 500L..4900L)
    }

    @Test
    fun nextPreviousShuffleAndRepeatFollowTheQueue() {
        startAndPlay(0)
        controller.skipNext()
        host.await(5_000, "next") { playing == tracks[1].id }
        controller.skipPrevious()
        host.await(5_000, "previous") { playing == tracks[0].id }
        controller.skipPrevious()
        // With nothing to wait for, the host idles 300 ms; skipPrevious at index 0 must then have
        // left tracks[0] playing.
        host.idle(300)
        assertEquals("no wrap without repeat", tracks[0].id, playing)

        controller.setRepeatMode(RepeatMode.All)
        controller.skipPrevious()
        // With repeat all, previous from index 0 wraps to index 3, the last of the four.
        host.await(5_000, "wrap to the last with repeat all") { playing == tracks[3].id && decoding }
        controller.setRepeatMode(RepeatMode.OneTrack)
        // Seeks to 300 ms before the end; since the next wait needs a position above 5000 ms,
        // tracks[3] must be longer than 5300 ms.
        controller.seekTo(tracks[3].durationMs - 300)
        host.await(5_000, "near the end") { controller.state.playbackInfo.positionMs > 5000 }
        // A position back under 1000 ms shows that repeat one restarted the track rather than
        // moving on.
        host.await(5_000, "the same track again") { controller.state.playbackInfo.positionMs < 1000 }
        assertEquals(tracks[3].id, playing)

        controller.setShuffle(true)
        host.await(5_000, "shuffled") { controller.queue.isShuffled() }
        val order = controller.queue.map { it.track.id }
        // Shuffling keeps the playing track first, and the set comparison shows that no track was
        // lost or added.
        assertEquals(tracks[3].id, order[0])
        assertEquals(tracks.map { it.id }.toSet(), order.toSet())
        controller.skipNext()
        host.await(5_000, "next in shuffled order") { playing == order[1] }
    }

    @Test
    fun playNextAndAddToQueuePlaceTracksAfterTheCurrentOneAndAtTheEnd() {
        startAndPlay(0)
        val dispatcher = koin<PlayActionDispatcher>()
        dispatcher.handleOpenAction(TrackListRepository.PlayNext, listOf(tracks[3]), null)
        // PlayNext inserts tracks[3] after the playing entry, so the queue grows from 4 to 5.
        host.await(5_000, "a track inserted") { controller.queue.size == 5 }
        dispatcher.handleOpenAction(TrackListRepository.AddToPlayingQueue, listOf(tracks[2]), null)
        host.await(5_000, "a track appended") { controller.queue.size == 6 }
        // Worked order: [0,1,2,3]; PlayNext puts 3 after the playing 0, giving [0,3,1,2,3];
        // AddToPlayingQueue appends 2, giving [0,3,1,2,3,2].
        assertEquals(listOf(0, 3, 1, 2, 3, 2).map { tracks[it].id }, controller.queue.map { it.track.id })
        controller.skipNext()
        host.await(5_000, "the track played next") { playing == tracks[3].id }
    }

    @Test
    fun aTrackThatFailsToPlayIsSkipped() {
        startAndPlay(0)
        // With tracks[1]'s file deleted, skipping to it must end with tracks[2] playing and
        // decoding.
        java.io.File(tracks[1].filePath).delete()
        controller.skipNext()
        host.await(10_000, "skipped past the missing file") { playing == tracks[2].id && decoding }
    }

    @Test
    fun queueAndPositionSurviveARestartOfTheService() {
        startAndPlay(2)
        controller.seekTo(1500)
        controller.pause()
        host.await(5_000, "paused") { !controller.state.isPlaying() }
        // A fixed 3 s idle, with no condition to wait for, comes between the pause and finishAll.
        host.idle(3_000)
        host.finishAll()

        host.launchToMain()
        // After relaunch the state is read from the new service's musicPlayer, not from the
        // controller.
        val restored = host.service(MusicPlayerService::class.java).musicPlayer
        host.await(10_000, "restored") { restored.getState().queue.size == 4 && restored.getState().track?.id == tracks[2].id }
        assertEquals(tracks.map { it.id }, restored.getState().queue.map { it.track.id })
        // The restored position must be near the 1500 ms seek, between 1400 and 1700 ms.
        assertTrue(restored.getState().playbackInfo.positionMs in 1400L..1700L)
        controller.play()
        host.await(5_000, "playing on from there") { restored.getState().isPlaying() && decoding }
        // Resuming must carry on from the restored position, not restart at 0.
        assertTrue(restored.getState().playbackInfo.positionMs >= 1400L)
    }

    @Test
    fun theNotificationShowsTheTrackAndItsPlayPauseActionWorks() {
        startAndPlay(1)
        val notifications = shadowOf(host.app.getSystemService(NotificationManager::class.java))
        // Returns the title of the newest posted notification, or null while none is posted.
        fun title() = notifications.allNotifications.lastOrNull()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        host.await(5_000, "the track's notification") { title() == "Highway Lights" }
        val notification = notifications.allNotifications.last()
        // The third action (index 2) is treated as play/pause; sending its PendingIntent must
        // pause playback.
        notification.actions[2].actionIntent.send()
        host.await(5_000, "paused by the notification") { !controller.state.isPlaying() }
    }

    @Test
    fun unpluggingHeadphonesPauses() {
        startAndPlay(0)
        // The platform sends ACTION_AUDIO_BECOMING_NOISY when audio output is about to move from
        // headphones to the speaker.
        host.app.sendBroadcast(android.content.Intent(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        host.await(5_000, "paused on noisy output") { !controller.state.isPlaying() }
    }

    @Test
    fun theSleepTimerStopsPlayback() {
        startAndPlay(3)
        // The timer fires one second after now on the elapsedRealtime clock; playback must stop
        // while tracks[3] stays the current track.
        koin<TimerController>().schedule(Timer.ElapsedTimer(SystemClock.elapsedRealtime() + 1000))
        host.await(5_000, "stopped by the timer") { !controller.state.isPlaying() }
        assertEquals(tracks[3].id, playing)
    }

    @After
    fun end() {
        host.finishAll()
        stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** Starts the app (onboarding, then main), and plays the library's tracks from [index]. */
    private fun startAndPlay(index: Int) {
        host.seedLibrary()
        host.launchToMain()
        val library = koin<MediaDatabase>()
        host.await(10_000, "the library") { (library.allTracks().value as? ResultOk)?.value?.size == 4 }
        tracks = (library.allTracks().value as ResultOk).value.sortedBy { it.title }
        koin<PlayActionDispatcher>().handleOpenAction(TrackListRepository.PlayAll, tracks, tracks[index].id)
        // The wait needs playing state, the requested track and decoding, so each test begins only
        // once the device decodes.
        host.await(10_000, "playing") { controller.state.isPlaying() && playing == tracks[index].id && decoding }
    }
}
