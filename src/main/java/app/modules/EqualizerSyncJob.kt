/*
 * Forwards equalizer settings from the engine to the player as queued actions, at most one per 150
 * ms.
 */
package app.modules

import Bb.w_2
import app.eq.EqualizerEngine
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import kotlinx.coroutines.flow.sample
import app.player.PlaybackEvent
import org.koin.core.component.get

internal class EqualizerSyncJob(private val service: MusicPlayerService) {
    suspend fun invokeSuspend() {
        val settingsFlow = service.get<EqualizerEngine>().settings
        // sample keeps only the latest settings in each 150 ms window, so a burst of changes
        // yields one action carrying the last value.
        w_2(settingsFlow).sample(150L).collect { equalizerSettings ->
            service.musicPlayer.enqueueAction(PlaybackEvent.SetEqualizerSettings(equalizerSettings))
        }
    }
}
