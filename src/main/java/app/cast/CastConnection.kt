package app.cast

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import app.logging.LogRoot
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2
import kotlinx.coroutines.CompletableDeferred

/** The cast device's state under the name its proxy is built with. */
typealias ProxyOptions = PlaybackState

/**
 * The proxy's binding to the cast service: the connected service (null until connected), the
 * waiting connect, and the commands queued while not connected, run in order once it connects.
 */
class CastConnection(@JvmField val context: Context) {
  @JvmField val lock = Any()

  @JvmField val logger: LogRoot.Log = LogRoot.tagged("CastConnection")

  /** Set while a bind was started; completes when the service connects. */
  @Volatile var connectedDeferred: CompletableDeferred<Unit>? = null

  @Volatile var service: ChromecastService2? = null

  /** Locked on itself. */
  @JvmField val pendingActions: MutableList<ServiceInvoker> = ArrayList()

  @JvmField val serviceConnection: ServiceConnection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
      val connected = binder.queryLocalInterface(DESCRIPTOR) as? ChromecastService2
        ?: ChromecastService2.ChromecastServiceStub.ChromecastServiceProxy().apply { remote = binder }
      val queued = synchronized(lock) {
        service = connected
        connectedDeferred?.complete(Unit)
        synchronized(pendingActions) { pendingActions.toList().also { pendingActions.clear() } }
      }
      for (action in queued) action.invoke(connected)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
      logger.info("cast service disconnected")
      synchronized(lock) { service = null }
    }
  }

  private companion object {
    const val DESCRIPTOR = "com.dranovel.nomadmusix.musicplayer.cast.IChromecastService"
  }
}
