/*
 * Bridges the player service to a separately bound cast service. Each playback command becomes an
 * action on ChromecastService2 and goes through withCastSession, which runs it at once when a
 * service is connected and otherwise parks it in the connection's pending list.
 * awaitConnectedAndPrepare starts the bind once, suspends until the shared deferred completes,
 * then sends the connected action. deactivate unregisters the player, unbinds and cancels the
 * deferred. The connection object holds the shared state, guarded by its lock and by the pending
 * list's own monitor.
 */
package app.cast

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.artists.ui.PlayerBindAction as CastConnectedFunction
import app.artists.ui.CastStopFunction
import app.folders.StateUpdate
import app.logging.LogRoot
import app.logging.forest.tagged
import app.mediasession.MediaSessionCallback
import app.queue.QueueEntry
import app.ui.misc.ServiceProxy
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.dranovel.nomadmusix.musicplayer.PlaybackOptions
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastPlayer
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import sleeptimer.ui.dialog.SleepTimerActions

class ChromecastProxy(
    service: MusicPlayerService,
    @JvmField val serviceCallback: MusicPlayerService.Callback,
    @JvmField val mediaSessionCallback: MediaSessionCallback
) : ServiceProxy<ProxyOptions>("chromecast_proxy", ProxyOptions(), false) {

    /**
     * The tag carries a random number from 0 to 99, which usually tells the log lines of separate
     * instances apart.
     */
    @JvmField val logger = LogRoot.tagged("ChromecastProxyDevice(${Random.nextInt(100)})")
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Owns the bound service, the connect deferred and the pending actions that the methods below
     * share.
     */
    private val connection = CastConnection(service)

    @JvmField val chromecastPlayer: ChromecastPlayer = ChromecastPlayer(this)

    override fun setCurrentItem(item: QueueEntry) {
        withCastSession(StateUpdate(2, item))
    }

    override suspend fun awaitConnectedAndPrepare(
        positionMs: Long,
        options: PlaybackOptions
    ) {
        super.awaitConnectedAndPrepare(positionMs, options)

        // Bind to the cast service once and wait until it is connected
        val deferred = synchronized(connection.lock) {
            // Every caller that arrives while a bind is in flight reuses the same deferred. For
            // example, a second prepare call finds it set, skips bindService and awaits the first
            // call's result.
            var pending = connection.connectedDeferred
            if (pending == null) {
                pending = CompletableDeferred()
                connection.connectedDeferred = pending
                val intent = Intent(connection.context, ChromecastService::class.java)
                intent.action = "com.dranovel.nomadmusix.action.BIND_CHROMECAST_SERVICE"
                // When bindService returns false, no deferred is left behind, so the next call
                // tries to bind again. The current callers see await throw the
                // IllegalStateException.
                if (!connection.context.bindService(intent, connection.serviceConnection, Context.BIND_AUTO_CREATE)) {
                    connection.connectedDeferred = null
                    pending.completeExceptionally(IllegalStateException("Failed to bind to ChromecastService"))
                }
            }
            pending
        }
        // Awaited outside the lock, so other callers and deactivate can take it meanwhile; it
        // throws CancellationException if deactivate cancels it first.
        deferred.await()

        withCastSession(CastConnectedFunction(1, this))
    }

    override fun setOptions(options: PlaybackOptions) {
    }

    override fun seekTo(positionMs: Long) {
        withCastSession(SeekAction(positionMs))
    }

    @Suppress("UNCHECKED_CAST")
    override fun deactivate() {
        super.deactivate()

        serviceCallback.setService(null)
        withCastSession(DialogAction(0, this) as (ChromecastService2) -> Unit)

        // Unbind from the cast service and drop everything still waiting for it
        synchronized(connection.lock) {
            // A null deferred means no bind was started or the last one failed, so there is
            // nothing to undo.
            if (connection.connectedDeferred != null) {
                // Lock order is connection.lock, then pendingActions; withCastSession only takes
                // the inner one.
                synchronized(connection.pendingActions) {
                    connection.pendingActions.clear()
                }
                try {
                    connection.context.unbindService(connection.serviceConnection)
                } catch (e: IllegalArgumentException) {
                    connection.logger.log(e, "Service was not bound during disconnect")
                }
                // Wakes any caller still suspended in awaitConnectedAndPrepare with a
                // cancellation.
                connection.connectedDeferred?.cancel(CancellationException("Disconnected"))
                connection.connectedDeferred = null
                connection.service = null
            }
        }
    }

    override fun destroy() {
    }

    // Runs the action right away when connected, otherwise queues it until the service connects
    fun withCastSession(block: (ChromecastService2) -> Any?) {
        val invoker = ServiceInvoker(nb.l_2<ChromecastService2, Any?> { block(it) }, this)
        val service = connection.service
        if (service != null) {
            invoker(service)
        } else {
            synchronized(connection.pendingActions) {
                connection.pendingActions.add(invoker)
            }
        }
    }

    override fun setShuffle(shuffle: Boolean) {
        withCastSession(MuteAction(shuffle))
    }

    override fun insertQueueItem(queueItem: QueueEntry, play: Boolean, cursor: Long) {
        withCastSession(LoadQueueAction(queueItem, play, cursor))
    }

    override fun stop() {
        withCastSession(CastStopFunction(1))
    }

    override fun pause() {
        withCastSession(SleepTimerActions(1))
    }
}
