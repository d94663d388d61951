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
        combine(
            bridge.hasActivitiesFlow,
            bridge.castWatcher.connectedState,
        ) { hasActivities, isConnected -> (hasActivities || isConnected) to isConnected }
            .collect { (needBinder, isConnected) ->
                if (needBinder) {
                    val connector = bridge.connector
                    if (!connector.isBound) {
                        // isBound is set before bindService and cleared on failure, so a repeated
                        // emission never binds twice.
                        connector.isBound = true
                        connector.logger.debug("connect")
                        val context = connector.context
                        if (!context.bindService(
                                Intent(context, MusicPlayerService::class.java),
                                connector.serviceConnection,
                                Context.BIND_AUTO_CREATE
                            )
                        ) {
                            connector.logger.warn("connect: bindService failed")
                            connector.isBound = false
                        }
                    }
                    bridge.service?.setCastConnected(isConnected)
                } else {
                    // The cast flag is cleared first, while the service reference is still set.
                    bridge.service?.setCastConnected(false)
                    val connector = bridge.connector
                    if (connector.isBound) {
                        connector.logger.debug("disconnect")
                        connector.setService(null)
                        connector.context.unbindService(connector.serviceConnection)
                        connector.isBound = false
                    }
                    // Queued actions are dropped once nothing needs the service.
                    bridge.pendingActions = emptyList()
                }
            }
    }
}
