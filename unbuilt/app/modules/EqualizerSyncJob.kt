package app.modules

import Bb.w_2
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import kotlinx.coroutines.flow.sample
import app.player.PlaybackEvent

internal class EqualizerSyncJob(private val service: MusicPlayerService) {
    suspend fun invokeSuspend() {
        val settingsFlow = service.equalizerRepository.value.store.observeSettings()
        // Fast settings changes reach the player at most once per 150 ms, and only the latest
        // settings are sent.
        w_2(settingsFlow).sample(150L).collect { equalizerSettings ->
            service.musicPlayer.dispatch(PlaybackEvent.UpdateEqualizer(equalizerSettings))
        }
    }
}
