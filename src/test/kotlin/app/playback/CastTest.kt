/*
 * Drives the app from launch to playback of the seeded library, then checks that with no cast
 * device found the player holder stays on a local player, and that a cast session's media server
 * answers over HTTP. The test seeds the library and waits for exactly four tracks. It sorts them
 * by title and starts Play All at the first, so indexes 0 to 3 follow title order. Koin's global
 * context supplies the database, controller and dispatcher. The @After method calls the host's
 * finishAll and stops Koin, so each test builds its own Koin graph.
 */
package app.playback

import android.net.wifi.WifiManager
import app.cast.ChromecastProxy
import app.cast.StateCallback
import app.mediadatabase.MediaDatabase
import app.playback.flows.PlayActionDispatcher
import app.result.ResultOk
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import host.AppHost
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

/**
 * Casting from the app's start: the Cast framework (a stand-in) finds no device, so the local
 * device plays; the cast session's media server serves the media store's tracks over HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class CastTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own host.
     */
    private val host = AppHost()

    @Test
    fun withNoCastDeviceTheLocalDevicePlaysAndTheCastServerServesATrack() {
        host.seedLibrary()
        host.launchToMain()
        val library = koin<MediaDatabase>()
        // The condition holds only once allTracks is a ResultOk with exactly four tracks; any
        // other result or count keeps it false.
        host.await(10_000, "the library") { (library.allTracks().value as? ResultOk)?.value?.size == 4 }
        // Sorting by title fixes which track each index names, so tracks[1] and tracks[2] below
        // are the same on every run.
        val tracks = (library.allTracks().value as ResultOk).value.sortedBy { it.title }
        val controller = koin<PlaybackController>()
        koin<PlayActionDispatcher>().handleOpenAction(TrackListRepository.PlayAll, tracks, tracks[0].id)
        host.await(10_000, "playing") { controller.state.isPlaying() && controller.state.track?.id == tracks[0].id }

        assertEquals(CastState.NO_DEVICES_AVAILABLE, CastContext.getSharedInstance(host.app).castState)
        val holder = host.service(MusicPlayerService::class.java).playerHolder
        assertFalse(holder.isChromecastConnected)
        // assertSame checks identity: with queue entries the queue player must be current,
        // otherwise the local player.
        assertSame(if (holder.queueCount > 0) holder.queuePlayer.value else holder.localPlayer.value, holder.playerFlow.value)
        // The remote player's isInitialized must be false, so finding no device must not have
        // created it at all.
        assertFalse(holder.playerFlow.value is ChromecastProxy || holder.remotePlayer.isInitialized())

        // The device's Wi-Fi address is this machine's loopback, so the server is reached here.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(host.app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        val castService = host.service(ChromecastService::class.java)
        // The session is ended in the finally block, so a failed assertion does not leave it open.
        val session = castService.startCastSession()
        try {
            val entry = controller.queue.first { it.track.id == tracks[1].id }
            // The binder returned for a null intent must be a ChromecastService2, or this cast
            // throws ClassCastException.
            val service = castService.onBind(null) as ChromecastService2
            service.playItem(entry, false, 0L)
            // The item must be the very entry taken from the controller's queue for the session's
            // queueItem to match it.
            host.await(5_000, "the session opened the item") { session.state.queueItem == entry }
            // Skipping to the prepared item opens it in the cast session too.
            val next = controller.queue.first { it.track.id == tracks[2].id }
            service.setItem(next)
            service.skipToNext()
            host.await(5_000, "the session opened the next item") { session.state.queueItem == next }
            // The URL is built for the first cast item, tracks[1], although the session has since
            // moved on to tracks[2].
            val url = StateCallback(true, session, entry, tracks[1], 0L).mediaUrl()
            val connection = URL(url).openConnection() as HttpURLConnection
            assertEquals(200, connection.responseCode)
            // The body must match the seeded file byte for byte; use closes the stream even if
            // reading fails.
            assertArrayEquals(File(tracks[1].filePath).readBytes(), connection.inputStream.use { it.readBytes() })
        } finally {
            castService.endCastSession()
        }
    }

    @After
    fun end() {
        host.finishAll()
        stopKoin()
    }

    /**
     * Resolves T from Koin's global context; the reified T lets callers write
     * koin<PlaybackController>() with no class argument.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)
}
