/*
 * Runs one of three player commands chosen by kind. Kind 0 hands a PlaybackStateUpdater to the
 * holder's service. Kind 1 returns a copy of the state holder reset to ready, with no audio
 * callback, the default equalizer and open set to -1. Any other kind returns a result state set
 * back to idle.
 */
package app.playback

import app.modules.DeviceAttributes
import app.modules.PlaybackStateUpdater
import app.modules.PlayerStatus
import app.result.ResultIdle
import com.dranovel.nomadmusix.musicplayer.PlayerDefaults
import com.dranovel.nomadmusix.musicplayer.PlayerHolder
import com.dranovel.nomadmusix.musicplayer.PlayerStateHolder
import resultscreen.ResultState

class PlayerCommandAction(val kind: Int) : (Any?) -> Any {
    override fun invoke(state: Any?): Any = when (kind) {
        0 -> {
            val s = state as PlayerHolder
            s.service.execute(PlaybackStateUpdater(0))
            Unit
        }
        1 -> {
            val psh = state as PlayerStateHolder
            psh.copy(
                open = -1L,
                writeAudioCallback = null,
                status = PlayerStatus.Ready,
                equalizer = PlayerDefaults.instance,
                audioFormat = DeviceAttributes(0),
            )
        }
        else -> {
            val s = state as ResultState
            s.copy(getResult = ResultIdle.instance)
        }
    }
}
