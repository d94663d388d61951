/*
 * Keeps the music player service bound only while something needs it. It combines the bridge's
 * activity flag with the cast watcher's connected flag. When either flag is true, the service is
 * bound once and the binder is told the cast connection state. When both are false, the binder is
 * marked disconnected, the service is unbound and queued actions are dropped.
 */
package app.playback

import android.content.Context
import android.content.Intent
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class PlaybackBridgeCollector(
    val bridge: PlaybackBridge,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: no activities with cast connected gives the pair (true, true), so the service
        // stays bound and the binder sees a connection, while both flags false gives (false,
        // false) and tears the binding down.
        combine(
            bridge.hasActivities,
            bridge.castWatcher.connectedState,
        ) { hasActivities, isConnected -> (hasActivities as Boolean || isConnected as Boolean) to (isConnected as Boolean) }
            .collect { (needBinder, isConnected) ->
                if (needBinder) {
                    val connector = bridge.connector
                    if (!connector.bound) {
                        // The flag is set before bindService so that a repeated emission does not
                        // bind twice; it is cleared again if the bind is refused.
                        connector.bound = true
                        connector.logger.debug("connect")
                        val context = connector.application
                        if (!context.bindService(
                                Intent(context, MusicPlayerService::class.java),
                                connector.connection,
                                Context.BIND_AUTO_CREATE
                            )
                        ) {
                            connector.logger.warn("connect: bindService failed")
                            connector.bound = false
                        }
                    }
                    bridge.binder?.setConnected(isConnected)
                } else {
                    bridge.binder?.setConnected(false)
                    val connector = bridge.connector
                    if (connector.bound) {
                        connector.logger.debug("disconnect")
                        // The connector's binder is cleared before unbinding, so nothing keeps
                        // using it after the connection is released.
                        connector.onBinderChanged(null)
                        connector.application.unbindService(connector.connection)
                        connector.bound = false
                    }
                    bridge.pendingActions = emptyList<Any>()
                }
            }
    }
}
