/*
 * Hooks the bridge's cast watcher up to the shared Cast context once, after a fixed wait. It
 * registers the watcher's state and session listeners, sets its connected and session flags from
 * the context's current values, and reports the attempt and its outcome to analytics. The
 * watcher's state field gates the work, so a watcher that is already initialized is left alone.
 */
package app.playback

import analytics.Screens
import app.modules.InitState
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CastInitCoroutine(

    val bridge: PlaybackBridge,

) : suspend (CoroutineScope) -> Unit {
    /** The form the bridge starts it with (the second argument is unused). */
    constructor(bridge: PlaybackBridge, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(bridge)


    override suspend fun invoke(scope: CoroutineScope) {

        val analytics = Screens.CastScreen.instance

        // Suspends for 4.5 seconds, so the state check below sees the watcher as it is after the
        // wait.
        delay(4500L)

        val watcher = bridge.castWatcher

        if (watcher.state == InitState.Uninitialized) {

            val log = watcher.logger

            log.debug("initialize")

            try {

                analytics.attempt("init").send()

                val safeContext = CastContext.getSharedInstance(watcher.application)

                safeContext.addCastStateListener(watcher.stateHolder)

                safeContext.sessionManager.addSessionManagerListener(watcher.listener)

                watcher.setConnected(safeContext.castState == CastState.CONNECTED)

                val cSession = safeContext.sessionManager.currentCastSession
                watcher.setSessionActive(cSession?.i() != null)

                analytics.success("init").send()

            } catch (err: Throwable) {

                log.error(err, "Failed to get cast context")

                analytics.failure("init").send()

            }

            // This runs after both the success and failure paths, so a failed attempt is never
            // retried by a later run of this coroutine.
            watcher.state = InitState.Initialized

        }

    }

}
