/*
 * After a three-second delay, starts two watchers in the caller's scope that react to settings
 * changes. One merges three setting flows and forces a notification and media session refresh. The
 * other follows the crossfade setting and reconfigures the device provider.
 */
package app.modules

import Bb.w_2
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

suspend fun CoroutineScope.watchAppSettings(service: MusicPlayerService) {
    delay(3000)
    launch { watchSettings(service) }
    launch { watchDeviceProvider(service) }
}

@OptIn(FlowPreview::class)
private suspend fun CoroutineScope.watchSettings(service: MusicPlayerService) {
    // The refresh waits until two seconds pass with no change, so three toggles in quick
    // succession cause one refresh.
    merge(
        w_2(service.appComponent().notificationLayoutSetting().valueFlow()),
        w_2(service.appComponent().favoriteButtonSetting().valueFlow()),
        w_2(service.appComponent().closeButtonSetting().valueFlow()),
    ).debounce(2000).collect(ForceUpdateCollector(service))
}

private suspend fun CoroutineScope.watchDeviceProvider(service: MusicPlayerService) {
    w_2(
        service
            .appComponent()
            .crossfadeSetting()
            .valueFlow()
    )
        .debounce(250)
        .collectLatest { queueCount ->
            service.musicPlayerDeviceProvider.apply {
                // Nothing happens while casting or when the value is unchanged. A value of zero is
                // stored and updatePlayer runs, but setCrossfadeDuration is skipped.
                if (!isCasting && this.queueCount != queueCount) {
                    this.queueCount = queueCount
                    if (queueCount > 0) {
                        queuePlayer.value.setCrossfadeDuration(this.queueCount)
                    }
                    updatePlayer()
                }
            }
        }
}
